/*
 * One extra, isSgt, picks both the title and the type sent to the server. The private presenter
 * creates the model; the model fetches a page and passes the response to the presenter. The
 * presenter hides the progress bar and hands the response to the activity's success, where the
 * rows go into the private adapter. The model then compares the rows requested so far with the
 * server's count to report no data or the end of paging. Tapping a row opens KChartActivity for
 * that security.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.HKBalanceDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemSgtDetailHolder;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 沪股通（isSgt 为 false）、深股通（isSgt 为 true）的每日额度使用明细，一页一页往下加载。
 */
public class SgtDetailActivity extends HaoRecyclerListActivity<HKBalanceDetailBean> {

    /**
     * Created in initData; success writes straight into its list.
     */
    private SgtDetailAdapter adapter;

    @Override
    protected String setTitle() {
        // A missing isSgt extra counts as false, so the Shanghai title is used; initData reads the
        // same extra the same way, so the title and the data agree.
        return getString(getIntent().getBooleanExtra("isSgt", false) ? R.string.shengangtong : R.string.hugangtong);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new SgtDetailPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must exist before success can run, so it is set up here before the first
        // load below.
        adapter = new SgtDetailAdapter();
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        // The first load: the model stores this type and starts at page 1.
        presenter.loadData(getIntent().getBooleanExtra("isSgt", false) ? "sgt" : "hgt");
    }

    @Override
    public void success(HKBalanceDetailBean bean) {
        // If any level of the response is missing, the shown rows stay as they are; the paging
        // checks in the model still run afterwards.
        if (bean == null || bean.getList_data() == null || bean.getList_data().getList() == null) {
            return;
        }
        // On a refresh the old rows are dropped first, so the new page replaces them; otherwise
        // the page is appended after the rows already shown.
        if (isRefresh) {
            adapter.list.clear();
        }
        adapter.list.addAll(bean.getList_data().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void moreEnd() {
        // Called by the model once the last page is in; switching off load-more keeps the list
        // from asking for further pages.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }

    private class SgtDetailAdapter extends RecyclerView.Adapter<ItemSgtDetailHolder> {
        /**
         * Row data in display order; success writes to it and notifyDataSetChanged redraws the
         * whole list.
         */
        private List<HKBalanceDetailBean.ListDataBean.ListBean> list = new ArrayList<>();

        @Override
        public ItemSgtDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemSgtDetailHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ItemSgtDetailHolder holder, int position) {
            // Final so that the click listener below can read this row's bean.
            final HKBalanceDetailBean.ListDataBean.ListBean bean = list.get(position);
            holder.getTvDate().setText(bean.getDate());
            holder.getTvSecuAbbr().setText(bean.getSecuAbbr());
            holder.getTvSecuCode().setText(bean.getSecuCode());
            holder.getTvUseBalance().setText(bean.getUseBalance());
            holder.getTvChange().setText(bean.getChange());
            // The change text is set first, then ColorUtil styles the same view from the same
            // change string.
            ColorUtil.with(SgtDetailActivity.this).load(bean.getChange(), holder.getTvChange());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chart screen gets the security type and code of the tapped row.
                    startActivity(new Intent(SgtDetailActivity.this, KChartActivity.class)
                            .putExtra("SecuType", bean.getSecuType())
                            .putExtra("secucode", bean.getSecuCode()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * loadData(type): type is "hgt" (沪股通) or "sgt" (深股通); paging by page and page_size.
     */
    private static class SgtDetailPresenter extends BasePresenter<HKBalanceDetailBean> {

        SgtDetailPresenter(ICommonView<HKBalanceDetailBean> view) {
            super(view);
        }

        @Override
        public CommonModel getModel(BasePresenter<HKBalanceDetailBean> presenter) {
            return new SgtDetailModel(presenter);
        }

        @Override
        public void success(HKBalanceDetailBean bean) {
            // Hides the progress bar before the view gets the data, and does so even when the bean
            // is null.
            view.hideProgressBar();
            view.success(bean);
        }
    }

    private static class SgtDetailModel extends CommonModel<HKBalanceDetailBean> {
        /**
         * Set by the first load and reused by every later load.
         */
        private String type;

        SgtDetailModel(BasePresenter<HKBalanceDetailBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // Only args[0] is read, and a call with no argument throws. Resetting page to 1 makes
            // this a first load.
            type = args[0];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            // Api.get sets up the request and the execute call below runs it. The page and
            // page_size values are taken from the field and from ApiConfig at the moment of the
            // call.
            Api.get("/hqindex/getggtbalancedetail.html")
                    .addParams("type", type)
                    .addParams(ApiConfig.pageKey, String.valueOf(page))
                    .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<HKBalanceDetailBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(HKBalanceDetailBean response) {
                    // success runs before the checks, so the rows are shown before the list learns
                    // that there is no data or no more.
                    presenter.success(response);
                    if (response != null && response.getList_data() != null) {
                        // Only an empty first page counts as no data.
                        if (page == 1 && response.getList_data().getCount() == 0) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >= response.getList_data().getCount()) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
