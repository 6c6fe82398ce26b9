/*
 * Fills the controller_lhb section from an LHBDetailBean: a funds-flow chart, a four-column grid
 * of trade statistics, and a stepper over a day-by-day list of ShiDaChengJiaoBean entries.
 * initData must run before refreshData, because refreshData feeds rows to the adapter that
 * initData creates. The stepper keeps its own list and the index currentPos; arrow clicks move the
 * index, and changeAdapter then shows that day's date, passes its records to a hosting
 * GGTLHBActivity and sets both arrow icons.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.LHBDetailBean;
import com.dalterel.ztc.chance.bean.ShiDaChengJiaoBean;
import com.dalterel.ztc.chance.holder.ItemLhbTradeHolder;
import com.dalterel.ztc.chance.ui.GGTLHBActivity;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.weidgt.FundsFlowHZView;
import com.dalterel.ztc.chart.weidgt.GGTCCBDHighlightView;
import com.dalterel.ztc.chart.weidgt.HighlightView;
import com.dalterel.ztc.controller.BaseController;

import java.util.ArrayList;
import java.util.List;

/**
 * 龙虎榜板块Controller
 */
public class LHBController extends BaseController<LHBDetailBean> {

    @Bind(R.id.tv_chart_listType)
    TextView tvChartListType;
    @Bind(R.id.tv_analysis_cycle)
    TextView tvAnalysisCycle;
    @Bind(R.id.lhbView)
    FundsFlowHZView mFundsFlowHZView;

    @Bind(R.id.tv_trade_cycle)
    TextView tvTradeCycle;
    @Bind(R.id.recyclerView_trade)
    RecyclerView recyclerViewTrade;
    @Bind(R.id.tv_shidachengjiao_time)
    TextView tvShidachengjiaoTime;
    @Bind(R.id.tv_shidachengjiao_listType)
    TextView tvShidachengjiaoListType;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    private TradeAdapter tradeAdapter;
    private List<ShiDaChengJiaoBean> mShiDaChengJiaoList = new ArrayList<>();
    /**
     * Index of the shown day; it starts at 0 and is reset to the last index by setShiDaData, and
     * left and right never move it outside 0 to size-1.
     */
    private int currentPos;

    public LHBController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_lhb;
    }

    @Override
    public void initData(String... params) {

        recyclerViewTrade.setLayoutManager(new GridLayoutManager(mActivity, 4));
        tradeAdapter = new TradeAdapter();
        recyclerViewTrade.setAdapter(tradeAdapter);

        HighlightView highlightView = new GGTCCBDHighlightView(mActivity, R.layout.layout_ggtccbd_highlight);
        mFundsFlowHZView.setHighlightView(highlightView);
    }

    public void setOnTouch(OnTouch onTouch) {
        mFundsFlowHZView.setOnTouch(onTouch);
    }

    @Override
    public void refreshData(LHBDetailBean lhbBean) {
        tvChartListType.setText(lhbBean.getTitle());
        tvAnalysisCycle.setText(lhbBean.getAnalysis_cycle());
        mFundsFlowHZView.setData(lhbBean.getGgt_hengzhi_data());

        LHBDetailBean.TradestatData tradestatData = lhbBean.getGgt_tradestat_data();
        tvTradeCycle.setText(tradestatData.getList_type());
        tradeAdapter.replace(tradestatData.getList_data());

        LHBDetailBean.ShiDachengJiaoData shiDachengJiaoData = lhbBean.getGgt_shidachengjiao_data();
        tvShidachengjiaoListType.setText(shiDachengJiaoData.getList_type());
        setShiDaData(shiDachengJiaoData.getList_data());

    }

    /**
     * Null or empty input changes nothing, leaving the previous days and position in place.
     * Otherwise the newest entry at the end is shown: with five entries currentPos becomes 4 and
     * the right arrow gets ic_next.
     */
    private void setShiDaData(List<ShiDaChengJiaoBean> list_data) {
        if (null != list_data && !list_data.isEmpty()) {
            currentPos = list_data.size() - 1;
            tvShidachengjiaoTime.setText(list_data.get(currentPos).getTradingDay());
            mShiDaChengJiaoList.clear();
            mShiDaChengJiaoList.addAll(list_data);
            changeAdapter();
            mIvRight.setImageResource(R.mipmap.ic_next);
        }
    }

    /**
     * Receives both arrow clicks through the listeners the ViewBinder installs; any other id falls
     * through.
     */
    @OnClick({R.id.iv_right, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_right:
                right();
                break;

            case R.id.iv_left:
                left();
                break;

            default:
                break;
        }
    }

    /**
     * At the first day only the icon is reset to ic_pre; otherwise the index steps back and
     * changeAdapter redraws. With an empty list currentPos is 0, so no entry is read.
     */
    private void left() {
        if (currentPos <= 0) {
            mIvLeft.setImageResource(R.mipmap.ic_pre);
        } else {
            currentPos--;
            mIvLeft.setImageResource(R.mipmap.ic_week_left);
            changeAdapter();
        }
    }

    /**
     * At the last day only ic_next is reset. With an empty list size-1 is -1, so 0 >= -1 takes
     * that branch and no entry is read.
     */
    private void right() {
        if (currentPos >= mShiDaChengJiaoList.size() - 1) {
            mIvRight.setImageResource(R.mipmap.ic_next);
        } else {
            currentPos++;
            mIvRight.setImageResource(R.mipmap.ic_week_right);
            changeAdapter();
        }
    }


    /**
     * Needs a non-empty list and an index in range. The day's records reach the activity only when
     * the host is a GGTLHBActivity. With three days, index 1 gives ic_week_left and ic_week_right,
     * index 2 gives ic_week_left and ic_next, and a single day gives ic_pre and ic_next.
     */
    private void changeAdapter() {
        ShiDaChengJiaoBean shiData = mShiDaChengJiaoList.get(currentPos);
        tvShidachengjiaoTime.setText(shiData.getTradingDay());
        if (mActivity instanceof GGTLHBActivity) {
            ((GGTLHBActivity) mActivity).changeAdapter(shiData.getList());
        }
        mIvLeft.setImageResource(currentPos <= 0 ? R.mipmap.ic_pre : R.mipmap.ic_week_left);
        mIvRight.setImageResource(currentPos >= mShiDaChengJiaoList.size() - 1 ? R.mipmap.ic_next : R.mipmap.ic_week_right);
    }


    /**
     * Shows each trade statistic row's name and value; mList is the row list kept by
     * MyBaseAdapter.
     */
    private class TradeAdapter extends MyBaseAdapter<LHBDetailBean.TradestatData.ListBean, ItemLhbTradeHolder> {

        @Override
        public ItemLhbTradeHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemLhbTradeHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemLhbTradeHolder holder, int position) {
            holder.getTvItemName().setText(mList.get(position).getName());
            holder.getTvValue().setText(mList.get(position).getValue());
        }
    }
}
