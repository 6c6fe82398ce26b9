/*
 * Shows a security's financial summary as a list of sections, each drawn by a holder chosen from
 * its list key. initData reads the security code, sets up the list and adapter on the first call,
 * and startLazyLoad asks the presenter once the list is ready, visible and not yet loaded. success
 * hands the sections to FinanceItemAdapter, while moreEnd closes the paging footer. The adapter
 * gives industry comparison, assets-liability and year-on-year sections their own holders and uses
 * the generic brief holder for all the others. Most sections open a shared finance detail screen
 * keyed by their list key.
 */
package com.dalterel.ztc.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.FinanceDetailMainActivity;
import com.dalterel.ztc.bean.FinanceBean;
import com.dalterel.ztc.holder.BriefItemHolder;
import com.dalterel.ztc.holder.FinaceItemAssetsliabilityHolder;
import com.dalterel.ztc.holder.FinaceItemIndustryHolder;
import com.dalterel.ztc.holder.FinaceItemYejitongbiHolder;

import java.util.List;

/**
 * CommonListFragment的子类
 */

public class KChartFinanceFragment extends CommonListFragment<FinanceBean> {
    /**
     * Security code sent to the presenter and to the finance detail screen.
     */
    private String seCuCode;
    private FinanceItemAdapter sectionAdapter;
    /**
     * Stays false after an empty first response, because success returns early; a non-empty list
     * or a null bean or list sets it.
     */
    private boolean isLoaded;


    /**
     * Stores both values in the argument bundle that initData reads from.
     */
    public static KChartFinanceFragment newInstance(int belong, String secuCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("belong", belong);
        bundle.putString("secucode", secuCode);
        KChartFinanceFragment KChartFinanceFragment = new KChartFinanceFragment();
        KChartFinanceFragment.setArguments(bundle);
        return KChartFinanceFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new KChatFinancePresenter(this);
    }

    @Override
    protected void initData() {
        seCuCode = getArguments().getString("secucode");
        // List and adapter are set up only once; repeated initData calls only reset the prompt and
        // retry loading.
        if (sectionAdapter == null) {
            sectionAdapter = new FinanceItemAdapter();
            mRecyclerView.setEndTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.setAdapter(sectionAdapter);
            // Without this flag startLazyLoad never calls the presenter.
            isPrepared = true;
        }
        setNoDataPrompt();
        startLazyLoad();
    }

    /**
     * setBounds is required because setCompoundDrawables draws with the drawable's own bounds; the
     * text fills the placeholder with the Finance label.
     */
    private void setNoDataPrompt() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata_warrant);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNoDataPrompt.setCompoundDrawables(null, drawable, null, null);
        mNoDataPrompt.setText(mContext.getString(R.string.noData_placeholder,getString(R.string.Finance)));
    }

    @Override
    protected void startLazyLoad() {
        // Because an empty first reply leaves isLoaded false, a later call here asks the presenter
        // again.
        if (!isLoaded && isPrepared && isVisible) {
            presenter.loadData(seCuCode);
        }
    }

    @Override
    public void success(FinanceBean financeBean) {
        if (financeBean != null && financeBean.getList() != null) {
            // An empty first reply shows the prompt and returns before the adapter or isLoaded is
            // touched.
            if (!isLoaded && financeBean.getList().isEmpty()) {
                mNoDataPrompt.setVisibility(View.VISIBLE);
                return;
            }
            sectionAdapter.setData(financeBean.getList());
            sectionAdapter.notifyDataSetChanged();
        }
        isLoaded = true;
    }

    @Override
    public void moreEnd() {
        // Closes paging: ends any load-more state, hides the end footer and disables further
        // pulls.
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
        mRecyclerView.setCanloadMore(false);
    }

    /**
     * Turns each finance section into one row; view types 1 to 3 pick the special holders, and the
     * base adapter's default type picks BriefItemHolder.
     */
    private class FinanceItemAdapter extends RecyclerView.Adapter {
        private static final int HANGYE = 1;
        private static final int ASSETS_LIABILITY = 2;
        private static final int YEJITONGBI = 3;
        private List<FinanceBean.ListBeanX> list;

        public void setData(List<FinanceBean.ListBeanX> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // list needs no null check here, because getItemCount is 0 while list is null and
            // RecyclerView only asks about existing positions; for example, a section keyed
            // "income" gets the default type.
            return "hangyeduibi".equals(list.get(position).getList_key()) ? HANGYE : "assets_liability".equals(list.get(position).getList_key()) ?  ASSETS_LIABILITY : "yejitongbi".equals(list.get(position).getList_key())?YEJITONGBI : super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each special type maps to its own holder, and anything else, including the default
            // type, gets BriefItemHolder.
            return viewType == HANGYE ? new FinaceItemIndustryHolder(LayoutInflater.from(parent.getContext()), parent) :
                   viewType == ASSETS_LIABILITY ? new FinaceItemAssetsliabilityHolder(LayoutInflater.from(parent.getContext()), parent) :
                   viewType == YEJITONGBI ? new FinaceItemYejitongbiHolder(LayoutInflater.from(parent.getContext()),parent) :
                   new BriefItemHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final FinanceBean.ListBeanX dataBean = list.get(position);
            // Dispatching on the holder class keeps the setter in step with the type chosen in
            // getItemViewType.
            if (holder instanceof BriefItemHolder) {
                setData((BriefItemHolder) holder, dataBean);
            } else if (holder instanceof FinaceItemIndustryHolder) {
                setHangYeDuiBi((FinaceItemIndustryHolder) holder, dataBean);
            } else if (holder instanceof FinaceItemAssetsliabilityHolder) {
                setAssetLiability((FinaceItemAssetsliabilityHolder) holder, dataBean);
            } else if (holder instanceof FinaceItemYejitongbiHolder){
                setYeJiTongBi((FinaceItemYejitongbiHolder)holder, dataBean);
            }
        }

        private void clickMore(FinanceBean.ListBeanX listBean) {
            // The detail screen gets the security code, the section's display title and its key as
            // "order"; the intent is built on mContext but started from the host activity.
            Intent intent = new Intent(mContext, FinanceDetailMainActivity.class);
            intent.putExtra("secucode", seCuCode).putExtra("title", listBean.getList_type()).putExtra("order", listBean.getList_key());
            getActivity().startActivity(intent);
        }


        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * 主要指标,利润表,现金流量等
         */
        private void setData(BriefItemHolder holder, final FinanceBean.ListBeanX dataBean) {
            holder.getTvFlag().setText(dataBean.getList_type());
            holder.getTvReportType().setText(dataBean.getReport_type());
            holder.getTvReportType().setVisibility(View.VISIBLE);
            holder.getIvMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore(dataBean);
                }
            });
            holder.setOnClickListener(new BriefItemHolder.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore(dataBean);
                }
            });

            // Only mainindex, income and cashflow force the arrow visible. For other keys its
            // visibility stays as the layout or an earlier binding left it, while both click
            // listeners open the detail screen either way.
            if ("mainindex".equals(dataBean.getList_key())) {
                holder.getIvMore().setVisibility(View.VISIBLE);
            } else if ("income".equals(dataBean.getList_key())) {
                holder.getIvMore().setVisibility(View.VISIBLE);
            } else if ("cashflow".equals(dataBean.getList_key())) {
                holder.getIvMore().setVisibility(View.VISIBLE);
            }
            holder.bindFinanceData(mContext, dataBean.getList_key(), dataBean.getList());

        }

        /**
         * 行业对比
         */
        private void setHangYeDuiBi(FinaceItemIndustryHolder holder, FinanceBean.ListBeanX dataBean) {
            // Industry comparison rows get no click listeners, so they open no detail screen.
            holder.getTvFlag().setText(dataBean.getList_type());
            holder.getTvReportType().setText(dataBean.getReport_type());
            holder.getTvReportType().setVisibility(View.VISIBLE);
            holder.bindFinanceData(mContext, dataBean.getList());
        }

        /**
         * 资产负债
         */
        private void setAssetLiability(FinaceItemAssetsliabilityHolder holder, final FinanceBean.ListBeanX dataBean){
            holder.getTvFlag().setText(dataBean.getList_type());
            holder.getTvReportType().setText(dataBean.getReport_type());
            holder.getAssetsLiabilityView().setList(dataBean.getList());
            // Both the arrow and the chart view itself open the detail screen.
            holder.getIvMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore(dataBean);
                }
            });
            holder.getAssetsLiabilityView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore(dataBean);
                }
            });
        }

        //业绩同比
        private void setYeJiTongBi(FinaceItemYejitongbiHolder holder, FinanceBean.ListBeanX dataBean){
            // This check passes for every holder this adapter creates, since only yejitongbi
            // sections get the YEJITONGBI type.
            if("yejitongbi".equals(dataBean.getList_key())){
                holder.getTvFlag().setText(dataBean.getList_type());
                holder.getTvReportType().setText(dataBean.getReport_type());
                // The chart takes getChartData instead of the entry list that the other sections
                // use.
                holder.getYiJiTongBi().setData(dataBean.getChartData());
            }
        }
    }
}
