/*
 * Shows a buyback screen for one security. The screen has a header with the security's name, code,
 * price and change, an optional buyback chart, and a two-column table: the left column shows each
 * record's release time and the right column shows four buyback figures. initData attaches both
 * recycler views to their adapters and asks HGDetailPresenter to load the inherited seCuCode.
 * successResult fills the header, shows or hides the chart, and gives the same list to both
 * adapters so their rows line up.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.chance.adapter.BaseLeftAdapter;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.chance.contact.HGDetailPresenter;
import com.dalterel.ztc.chance.holder.ItemHgRightHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.funds.FundsBuyBackComponent;

/**
 * 回购页面
 */

public class RepurchaseActivity extends DoubleListActivity<ChanceStockBean> {


    /**
     * Filled by the binder above and set to null again by its unbind.
     */
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_Buyback)
    FundsBuyBackComponent tvBuyback;
    @Bind(R.id.rl_chart)
    RelativeLayout mChart;
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView scrollViewTitle;

    /**
     * Both adapters are created in initData; successResult calls setData on each without a null
     * check, so initData must run first.
     */
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    @Override
    protected BasePresenter getPresenter() {
        return new HGDetailPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_hg;
    }

    @Override
    protected MyHorizontalScrollView getHorizontalScrollViewTitle() {
        return scrollViewTitle;
    }


    @Override
    protected void initData() {
        leftAdapter = new LeftAdapter();
        // Each adapter is attached before the load is requested, so a result never finds a
        // recycler view without one.
        mRecyclerViewLeft.setAdapter(leftAdapter);
        rightAdapter = new RightAdapter();
        mRecyclerViewRight.setAdapter(rightAdapter);


        // seCuCode is not assigned in this class; the value held by the base is what gets loaded.
        basePresenter.loadData(seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // A null result is ignored and the screen keeps whatever it showed before.
        if (chanceStockBean != null) {
            if (chanceStockBean.getStockInfo() != null) {
                StockInfo stockInfo = chanceStockBean.getStockInfo();
                // The header and seCuType change only when stock info is present; the chart and
                // table below still update without it.
                seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());
                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());
                // Price and change are both coloured according to the stock info's change_l value.
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);

            }
            ChartBean chartBean = chanceStockBean.getChartBean();
            // The chart is hidden for a null chart bean, a null list or an empty list, and shown
            // with its data in every other case.
            if (chartBean == null || chartBean.getList() == null || chartBean.getList().isEmpty()) {
                mChart.setVisibility(View.GONE);
            } else {
                mChart.setVisibility(View.VISIBLE);
                tvBuyback.setData(chartBean);
            }
            // Both sides get the same list and the same isRefresh flag, so row n on the left and
            // row n on the right describe the same record.
            leftAdapter.setData(isRefresh, chanceStockBean.getList());
            rightAdapter.setData(isRefresh, chanceStockBean.getList());

        }
    }


    /**
     * Left column: each row shows only the record's release time.
     */
    private class LeftAdapter extends BaseLeftAdapter<ChanceStockBean.ListBean> {

        @Override
        public String onBindItemField(ChanceStockBean.ListBean listBean) {
            return listBean.getReleaseTime();
        }
    }

    private class RightAdapter extends MyBaseAdapter<ChanceStockBean.ListBean, ItemHgRightHolder> {

        @Override
        public ItemHgRightHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemHgRightHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemHgRightHolder holder, int position) {
            // mList is the list handed in through setData, and position indexes it directly.
            ChanceStockBean.ListBean listBean = mList.get(position);
            holder.getTvItem1().setText(listBean.getBuybackSum());
            holder.getTvItem2().setText(listBean.getBuybackMoney());
            holder.getTvItem3().setText(listBean.getCumulativeSum());
            holder.getTvItem4().setText(listBean.getCumulativeSumToTS());

            // Even positions use colour f6f6f6 and odd positions white: rows 0, 2 and 4 are shaded
            // and rows 1 and 3 are not, which gives a striped table.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position % 2 == 0 ? R.color.colorf6f6f6 : R.color.colorWhite));

        }
    }


}
