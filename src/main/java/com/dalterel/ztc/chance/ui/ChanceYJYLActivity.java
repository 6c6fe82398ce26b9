/*
 * Shows a results-overview table as a fixed left column and scrollable right columns, in one of
 * two modes, "ResultsPost" or "ResultsNotice". The mode comes from the launching intent and can be
 * changed from the header controller, which also supplies year options and the title scroll view.
 * Each response's list goes to the left adapter and to both right adapters, so row i lines up
 * across the columns. The right recycler shows the post or notice adapter for the current mode.
 * Any mode switch or option pick clears all three adapters before reloading.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.ChanceYJYLBean;
import com.dalterel.ztc.chance.contact.YJYLPresenter;
import com.dalterel.ztc.chance.controller.ChanceYJYLHeaderController;
import com.dalterel.ztc.chance.holder.ItemLeftYjylHolder;
import com.dalterel.ztc.chance.holder.ItemRightYjlyNoticeHolder;
import com.dalterel.ztc.chance.holder.ItemRightYjlyPostHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

/**
 * 业绩一览
 */
public class ChanceYJYLActivity extends DoubleNoSlideListActivity<ChanceYJYLBean> {
    private ChanceYJYLHeaderController headerController;
    private LeftAdapter leftAdapter;
    private PostAdapter postAdapter;
    private NoticeAdapter noticeAdapter;

    /**
     * Default mode only; setLayoutView replaces it from the intent before any request is made
     * here.
     */
    private String trading_type = "ResultsPost";


    @Override
    protected BasePresenter getPresenter() {
        return new YJYLPresenter(this);
    }

    @Override
    protected View setLayoutView() {
        // A missing OPTION_ID gives 0 and so "ResultsPost". Any other value, for example 2, gives
        // "ResultsNotice".
        int option_type = getIntent().getIntExtra(IntentConstant.OPTION_ID, 0);
        trading_type = option_type == 0 ? "ResultsPost" : "ResultsNotice";

        // The controller is created inside setLayoutView and its root view is returned as the
        // layout. getHorizontalScrollViewTitle reads from this same controller.
        headerController = new ChanceYJYLHeaderController(this);
        headerController.initData(trading_type);
        headerController.setSwitchListener(new ChanceYJYLHeaderController.SwitchListener() {
            @Override
            public void onSwitchClick(String type) {
                // Tapping the mode that is already active is ignored, so no clear or reload
                // happens.
                if (!trading_type.equals(type)) {
                    trading_type = type;
                    leftAdapter.clear();
                    noticeAdapter.clear();
                    postAdapter.clear();

                    // The adapter is re-set after trading_type changes because getAdapter chooses
                    // by the current trading_type.
                    mRecyclerViewRight.setAdapter(getAdapter());
                    basePresenter.cancelRequest();
                    basePresenter.loadData(trading_type);
                }
            }

            @Override
            public void onOptionClick(String yearData, String keyYear) {
                leftAdapter.clear();
                noticeAdapter.clear();
                postAdapter.clear();
                basePresenter.loadData(trading_type, yearData, keyYear);
            }
        });
        return headerController.getRootView();
    }

    @Override
    protected MyHorizontalScrollView getHorizontalScrollViewTitle() {
        return headerController.getScrollViewTitle();
    }

    @Override
    protected void initData() {
        // This screen hides the stock-view button.
        tvViewStock.setVisibility(View.GONE);
        leftAdapter = new LeftAdapter();
        mRecyclerViewLeft.setAdapter(leftAdapter);

        postAdapter = new PostAdapter();
        noticeAdapter = new NoticeAdapter();
        // The first right adapter follows the mode chosen in setLayoutView.
        RecyclerView.Adapter adapter = getAdapter();
        mRecyclerViewRight.setAdapter(adapter);

        basePresenter.loadData(trading_type);
    }

    /**
     * Any value other than "ResultsPost", including null, selects the notice adapter, because
     * equals is called on the literal.
     */
    private RecyclerView.Adapter getAdapter() {
        return "ResultsPost".equals(trading_type) ? postAdapter : noticeAdapter;
    }

    @Override
    public void successResult(ChanceYJYLBean bean) {
        if (bean == null) {
            return;
        }
        // The hidden right adapter is filled too, but a mode switch clears it before it is shown.
        leftAdapter.setData(isRefresh, bean.getList());
        noticeAdapter.setData(isRefresh, bean.getList());
        postAdapter.setData(isRefresh, bean.getList());
        // Called after the left list has its data; the controller receives the left recycler for
        // its width step.
        headerController.setWidth(mRecyclerViewLeft);
        headerController.refreshData(bean);
    }

    private class NoticeAdapter extends MyBaseAdapter<ChanceYJYLBean.ListBean, ItemRightYjlyNoticeHolder> {

        @Override
        public ItemRightYjlyNoticeHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemRightYjlyNoticeHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemRightYjlyNoticeHolder holder, int position) {
            ChanceYJYLBean.ListBean listBean = mList.get(position);
            holder.getTvReleaseTime().setText(listBean.getReleaseTime());
            holder.getTvPredictionIndex().setText(listBean.getPredictionIndex());
            holder.getTvPerfNoticeType().setText(listBean.getPerfNoticeType());
            holder.getTvTPExpAmount().setText(listBean.getTPExpAmount());
            holder.getTvTPGrowthRangeL().setText(listBean.getTPGrowthRange());
            // Stripes by position: 0 gives colorf6f6f6, 1 gives colorWhite, 2 gives colorf6f6f6.
            // The same rule in all three adapters keeps left and right rows the same colour.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (position % 2 != 0) ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }

    private class PostAdapter extends MyBaseAdapter<ChanceYJYLBean.ListBean, ItemRightYjlyPostHolder> {

        @Override
        public ItemRightYjlyPostHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemRightYjlyPostHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemRightYjlyPostHolder holder, int position) {
            ChanceYJYLBean.ListBean listBean = mList.get(position);
            holder.getTvReleaseTime().setText(listBean.getReleaseTime());
            holder.getTvEPSBasic().setText(listBean.getEPSBasic());
            holder.getTvOperatingRevenueGR1Y().setText(listBean.getOperatingRevenueGR1Y());
            holder.getTvNetProfitGR1Y().setText(listBean.getNetProfitGR1Y());
            holder.getTvEarningAfterTax().setText(listBean.getEarningAfterTax());
            holder.getTvProfitToShareholders().setText(listBean.getProfitToShareholders());
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (position % 2 != 0) ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }

    private class LeftAdapter extends MyBaseAdapter<ChanceYJYLBean.ListBean, ItemLeftYjylHolder> {

        @Override
        public ItemLeftYjylHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemLeftYjylHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemLeftYjylHolder holder, int position) {
            ChanceYJYLBean.ListBean listBean = mList.get(position);
            holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
            // An empty type hides the label instead of showing an empty view.
            holder.getTvType().setVisibility(TextUtils.isEmpty(listBean.getType()) ? View.GONE : View.VISIBLE);
            holder.getTvType().setText(listBean.getType());
            holder.getTvCurrencyUnit().setText(listBean.getCurrencyUnit());
            holder.getTvCurrencyUnit().setVisibility(TextUtils.isEmpty(listBean.getCurrencyUnit())? View.GONE :View.VISIBLE);

            // The period label shows only in "ResultsPost" mode and only when the description is
            // non-empty. In "ResultsNotice" mode it stays hidden even if a description is present.
            boolean isPeriodMarkDesc = "ResultsPost".equals(trading_type) && !TextUtils.isEmpty(listBean.getPeriodMark_desc());
            holder.getTvPeriodMarkDesc().setVisibility(!isPeriodMarkDesc ? View.GONE : View.VISIBLE);
            holder.getTvPeriodMarkDesc().setText(listBean.getPeriodMark_desc());

            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (position % 2 != 0) ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }
}
