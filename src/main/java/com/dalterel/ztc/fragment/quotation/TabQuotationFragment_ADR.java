/*
 * Shows a list of securities, each row with two price and change pairs plus a comparison value,
 * loaded by TabADRPresenter on top of ListQuotationFragment. An extra view from ADRController lets
 * the user choose an order; the choice resets refresh and load-more state and is forwarded to the
 * presenter. Each successful load replaces the adapter's contents. Tapping a row opens
 * KChartActivity for that security. The list's end text and its visibility after the last page
 * depend on whether the member level equals 69905.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.controller.ADRController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemQuotationADRHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabADRPresenter;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ADR模块
 */
public class TabQuotationFragment_ADR extends ListQuotationFragment<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {

    private ADRItemAdapter adapter;


    public static TabQuotationFragment_ADR newInstance(int orderId) {

        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);

        TabQuotationFragment_ADR fragment = new TabQuotationFragment_ADR();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getExtraView() {
        ADRController adrController = new ADRController(getActivity());
        adrController.initData();
        adrController.setOrderListener(new ADRController.ADRListener() {
            @Override
            public void order(String order) {
                // getPresenter always returns a TabADRPresenter, so the order is forwarded.
                // Refresh mode and load-more are re-enabled first, so the list restarts from its
                // first page under the new order.
                if (presenter instanceof TabADRPresenter) {
                    setRefresh(true);
                    mRecyclerView.setCanloadMore(true);
                    ((TabADRPresenter) presenter).order(order);
                }
            }
        });
        return adrController.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabADRPresenter(this);
    }

    @Override
    public void moreEnd() {
        super.moreEnd();
        // After the last page, the list stays visible only when the member level equals 69905; any
        // other level hides it.
        mRecyclerView.setVisibility(BaseApplication.getInstance().getMemberLevel() != 69905 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        mView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        // The footer text is chosen by the same member-level check used in moreEnd.
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 69905 ?
                getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        adapter = new ADRItemAdapter(getActivity());
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        // isPrepared is set only after the adapter is attached, so the load triggered here has
        // somewhere to put its rows.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public boolean startTimer() {
        // The timer starts only after the first successful load.
        return isLoaded();
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded() && TimeUtil.isSpecifyPeriod();
    }

    @Override
    public void lazyLoad() {
        // Loads only once; later updates come from refresh, paging or order changes.
        if (!isLoaded() && isPrepared && isVisible) {
            presenter.loadData();

        }
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        Log.d("TaskFragment", "success 。。。。。。。 TabQuotationFragment_ADR");
        // Set before the null check, so even an empty response counts as loaded and lazyLoad will
        // not request again.
        setLoaded(true);
        if (quotationTabBean != null && quotationTabBean.getList() != null) {
            adapter.replace(quotationTabBean.getList());
        }

    }

    @Override
    protected void quotationColorChangeNotify() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stickTop() {
        // Scrolls to the top, shows the spinner, then reloads through the refresh path.
        mRecyclerView.smoothScrollToPosition(0);
        showProgressBar();
        onRefresh();
    }

    @Override
    public void viewItem(StockListBean bean) {
        // KChartActivity receives the security type under "SecuType" and the code under
        // "secucode".
        if (bean != null) {
            startActivity(new Intent(getActivity(), KChartActivity.class)
                    .putExtra("SecuType", bean.getSecuType())
                    .putExtra("secucode", bean.getSecuCode()));
        }
    }


    private class ADRItemAdapter extends RecyclerView.Adapter<ItemQuotationADRHolder> implements IAdapter<StockListBean> {

        /**
         * Owned by the adapter. replace and add copy the given items into it, so the caller's list
         * is not held.
         */
        private List<StockListBean> mLists = new ArrayList<>();
        private QuotationOnClickListener.ViewItem<StockListBean> listener;
        private LayoutInflater inflater;

        ADRItemAdapter(FragmentActivity activity) {
            this.inflater = activity.getLayoutInflater();
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        @Override
        public ItemQuotationADRHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ItemQuotationADRHolder(inflater.inflate(R.layout.item_quotation_adr, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationADRHolder holder, int position) {
            final StockListBean bean = mLists.get(position);
            holder.getTvName().setText(bean.getSecuAbbr());
            // Shows the code with the ADR code in brackets, for example "0005(HSBC)" from codes
            // "0005" and "HSBC".
            holder.getTvCode().setText(String.format("%s%s%s%s", bean.getSecuCode(), "(", bean.getAdr_code(), ")"));
            value(holder, position);
            // A new listener is set on each bind and captures that row's bean, so a recycled view
            // opens the stock it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {//港股的股票详情
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.viewItem(bean);
                    }
                }
            });

        }

        public void setOnclickListener(QuotationOnClickListener.ViewItem<StockListBean> listener) {
            this.listener = listener;
        }

        @Override
        public void replace(List<StockListBean> list) {
            // Clears, then refills and redraws every row; list must be non-null.
            mLists.clear();
            mLists.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<StockListBean> list) {
            // The old size is taken before appending, so the inserted range is right. For example,
            // 20 rows plus 10 new ones notify positions 20 to 29.
            int start = mLists.size();
            mLists.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }

        private void value(ItemQuotationADRHolder holder, int position) {
            StockListBean bean = mLists.get(position);
            holder.getTvValue1().setText(bean.getAdr_hk_price());
            holder.getTvValue3().setText(bean.getAdr_change());
            holder.getTvValue2().setText(bean.getPrice());
            holder.getTvValue4().setText(bean.getChange());
            holder.getTvValue5().setText(bean.getCompare_hk_change());
            // The "%" sign is stripped before coloring; getCompare_hk_change() must be non-null,
            // or replace throws.
            ColorUtil.with(getActivity()).load(bean.getCompare_hk_change().replace("%", ""), holder.getTvValue5());
            // Value1 and value3 are colored by getAdr_change_l(), and value2 and value4 by
            // getChange_l().
            ColorUtil.with(getActivity()).load(mLists.get(position).getAdr_change_l(), holder.getTvValue1(), holder.getTvValue3());
            ColorUtil.with(getActivity()).load(mLists.get(position).getChange_l(), holder.getTvValue2(), holder.getTvValue4());
        }

    }
}
