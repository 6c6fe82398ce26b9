/*
 * Shows a list of stocks, each row with an A price and change, a second price and change, and a
 * rate, and keeps the quotes of the visible rows current. Pages come from the presenter into
 * success, which replaces the rows when isRefresh is set and appends them otherwise; the
 * AHController header asks the presenter to reorder. When scrolling stops, the codes of the
 * visible rows are joined with commas and, during the period TimeUtil.isSpecifyPeriod allows, sent
 * to a quote endpoint whose answer is merged into matching rows by code. The last joined codes
 * stay in seCuCodes, so onRefreshAH can poll the same rows again, and requests tagged with this
 * fragment are cancelled when it becomes invisible.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.DataFetchRefreshBean;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.controller.AHController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemQuotationAhHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabAHPresenter;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TabQuotationFragment_AH extends ListQuotationFragment<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {

    private AHItemAdapter adapter;
    /**
     * Reused buffer for the codes of the visible rows. It is cleared before each idle scroll
     * collects them.
     */
    private List<String> params = new ArrayList<>();
    /**
     * Comma-joined codes of the rows visible at the last idle scroll. It stays null until the
     * first idle scroll, and onRefreshAH then falls back to a full reload.
     */
    private String seCuCodes;

    /**
     * Puts orderId into the fragment arguments under the key "orderId", so the value is kept if
     * the fragment is recreated.
     */
    public static TabQuotationFragment_AH newInstance(int orderId){
        Bundle bundle = new Bundle();
        bundle.putInt("orderId",orderId);
        TabQuotationFragment_AH fragment = new TabQuotationFragment_AH();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getExtraView() {
        // The controller builds the header. Its order callback is forwarded only when the
        // presenter is a TabAHPresenter, and refresh and load-more are switched on before the
        // reorder request is sent.
        AHController ahController = new AHController(getActivity());
        ahController.initData();
        ahController.setOrderListener(new AHController.AHListener() {
            @Override
            public void order(String ordetType) {
                if (presenter instanceof TabAHPresenter) {
                    setRefresh(true);
                    mRecyclerView.setCanloadMore(true);
                    ((TabAHPresenter) presenter).order(ordetType);
                }
            }
        });
        return ahController.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabAHPresenter(this);
    }

    /**
     * Sets up the adapter with this fragment as its click listener and installs the idle-scroll
     * quote poll. isPrepared must be set before lazyLoad runs, or lazyLoad skips the first load.
     */
    @Override
    protected void initData() {
        mView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        adapter = new AHItemAdapter(getActivity());
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));

        // Quotes are fetched only once scrolling settles at SCROLL_STATE_IDLE, so a fling ends in
        // one request instead of one for every scroll step.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("AH", "onScrolled");
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    if (layoutManager.findLastVisibleItemPosition()<layoutManager.getItemCount()){
                        // With an empty list both positions are -1. The Math.max clamp then starts
                        // the loop at 0, the loop runs zero times, and the empty code string
                        // blocks the request.
                        int FirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int LastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        params.clear();
                        // Codes run from the first visible position up to and including the last
                        // one. For example, positions 3 to 9 on screen send the codes of 3 to 9.
                        for (int i = Math.max(FirstVisibleItemPosition, 0); i <= LastVisibleItemPosition; i++) {
                            params.add(adapter.getmLists().get(i).getSecuCode());
                        }
                        // Joins the codes with commas and leaves no separator at either end. For
                        // example, codes A, B and C give "A,B,C", because the first code is
                        // written alone while seCuCodes is still empty.
                        seCuCodes = "";
                        for (String secuCode : params) {
                            if (TextUtils.isEmpty(seCuCodes)){
                                seCuCodes = String.format("%s",secuCode);
                            }else {
                                seCuCodes = String.format("%s%s%s",seCuCodes,",",secuCode);
                            }

                        }
                        // No quote request is sent while the RecyclerView reports a page load in
                        // progress. The joined codes are still saved for onRefreshAH.
                        if (!mRecyclerView.isLoadingData() && !TextUtils.isEmpty(seCuCodes)){
                            dataFetchRefresh(seCuCodes);
                        }
                    }
                }
            }
        });
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Polls quotes for the comma-joined codes only when TimeUtil.isSpecifyPeriod() is true;
     * outside that period nothing is sent. The request is built by Api.get, tagged with this
     * fragment so onInvisible can cancel it, and then sent by Api.getInstance().execute.
     */
    private void dataFetchRefresh(String seCuCodes) {
        if (TimeUtil.isSpecifyPeriod()) {
            Log.d("TaskFragment", "dataFetchRefresh");
            Api.get("/hqsecumain/getsecussdata.html")
                    .addParams("secucode", seCuCodes)
                    .addParams("is_later", "1")
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<DataFetchRefreshBean>(true) {
                @Override
                public void onError(String msg) {
                    // A failed poll only shows a toast, and the rows keep their old values.
                    ToastUtils.showToast(getContext(), msg);
                }

                @Override
                public void onResponse(DataFetchRefreshBean response) {
                    // A null response or a null list leaves every row unchanged.
                    if (response != null && response.getList() != null) {

                        adapter.dataRefresh(response.getList());
                    }
                }
            });
        }
    }
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Cancels every OkHttp call tagged with this fragment, including the quote polls, when the
        // fragment is hidden.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void onRefreshAH() {
        super.onRefreshAH();
        if (TextUtils.isEmpty(seCuCodes)){
            onRefresh();
        }else {
            dataFetchRefresh(seCuCodes);
        }
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded() && TimeUtil.isSpecifyPeriod();
    }

    @Override
    protected boolean isAHandADR() {
        return true;
    }

    @Override
    public void lazyLoad() {
        if (!isLoaded() && isPrepared && isVisible) {
            presenter.loadData();
        }
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        Log.d("TaskFragment", "success 。。。。。。。 TabQuotationFragment_AH");
        // The fragment is marked loaded even when the bean or its list is null, so lazyLoad does
        // not retry.
        setLoaded(true);
        if (quotationTabBean != null && quotationTabBean.getList() != null) {
            if (isRefresh) {
                adapter.replace(quotationTabBean.getList());
            } else {
                adapter.add(quotationTabBean.getList());
            }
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
        mRecyclerView.smoothScrollToPosition(0);
        showProgressBar();
        onRefresh();
    }


    @Override
    public void viewItem(StockListBean bean) {
        if (bean != null) {
            getActivity().startActivity(new Intent(getActivity(), KChartActivity.class)
                    .putExtra("SecuType", bean.getSecuType())
                    .putExtra("secucode", bean.getSecuCode()));
        }
    }

    /**
     * Holds the rows in mLists. replace and add take lists from the presenter, and dataRefresh
     * updates quote fields in place, matching rows by code. getmLists returns the live list, which
     * the scroll listener reads by visible position.
     */
    private class AHItemAdapter extends RecyclerView.Adapter<ItemQuotationAhHolder> implements IAdapter<StockListBean> {


        private List<StockListBean> mLists = new ArrayList<>();

        List<StockListBean> getmLists() {
            return mLists;
        }

        private QuotationOnClickListener.ViewItem<StockListBean> listener;
        private LayoutInflater inflater;

        AHItemAdapter(FragmentActivity activity) {
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        @Override
        public ItemQuotationAhHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationAhHolder(inflater.inflate(R.layout.item_quotation_ah, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationAhHolder holder, final int position) {
            // The bean is captured when the row is bound and handed to the listener on a tap. With
            // no listener set, a tap does nothing.
            final StockListBean bean = mLists.get(position);
            holder.getTvName().setText(bean.getSecuAbbr());
            holder.getTvCode().setText(bean.getSecuCode());
            value(holder, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.viewItem(bean);
                    }
                }
            });
        }

        public void setOnclickListener(QuotationOnClickListener.ViewItem<StockListBean> listener) {
            this.listener = listener;
        }

        /**
         * Compares every row with every returned bean by security code, so 20 rows and 20 quotes
         * cost 400 comparisons. Matching rows get the quote fields copied over, rows without a
         * match keep their values, and row order never changes. If a code appears twice in the
         * response, the later bean's values win. The list is redrawn once, at the end.
         */
        private void dataRefresh(List<StockListBean> list) {
            Log.d("TaskFragment", "dataRefresh");
            for (int i = 0; i < mLists.size(); i++) {
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (mLists.get(i).getSecuCode().equals(list.get(i1).getSecuCode())) {
                        StockListBean itemBean = list.get(i1);
                        mLists.get(i).setSecuCode(itemBean.getSecuCode());
                        mLists.get(i).setSecuCodeAbbr(itemBean.getSecuCodeAbbr());
                        mLists.get(i).setOpen(itemBean.getOpen());
                        mLists.get(i).setPrev(itemBean.getPrev());
                        mLists.get(i).setLow(itemBean.getLow());
                        mLists.get(i).setHigh(itemBean.getHigh());
                        mLists.get(i).setPrice(itemBean.getPrice());
                        mLists.get(i).setChange(itemBean.getChange());
                        mLists.get(i).setChange_l(itemBean.getChange_l());
                        mLists.get(i).setVolume(itemBean.getVolume());
                        mLists.get(i).setValue(itemBean.getValue());
                        mLists.get(i).setMarket_value(itemBean.getMarket_value());
                    }
                }
            }
            notifyDataSetChanged();
        }
        @Override
        public void replace(List<StockListBean> list) {
            // Clearing first makes the rows exactly the given list, in its order.
            mLists.clear();
            mLists.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<StockListBean> list) {
            mLists.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * The rate text loses its % sign before it goes to ColorUtil, so "1.5%" becomes "1.5". The
         * first and third values are coloured by Achange_l, and the second and fourth by Change_l.
         */
        private void value(ItemQuotationAhHolder holder, int position) {
            StockListBean bean = mLists.get(position);
            holder.getTvValue1().setText(bean.getAprice());
            holder.getTvValue3().setText(bean.getAchange());
            holder.getTvValue2().setText(bean.getPrice());
            holder.getTvValue4().setText(bean.getChange());
            holder.getTvValue5().setText(bean.getAhpricerate());

            ColorUtil.with(getActivity())
                    .load(bean.getAhpricerate().replace("%", ""), holder.getTvValue5());
            ColorUtil.with(getActivity())
                    .load(mLists.get(position).getAchange_l(), holder.getTvValue1(), holder.getTvValue3());
            ColorUtil.with(getActivity())
                    .load(mLists.get(position).getChange_l(), holder.getTvValue2(), holder.getTvValue4());
        }
    }

}
