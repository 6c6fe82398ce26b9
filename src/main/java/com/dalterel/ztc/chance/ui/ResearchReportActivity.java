/*
 * Shows research reports for one security as a list under a header view built by
 * ResearchReportController. initData sets the toolbar title from the titleName extra and adds a
 * share button that hides the floating action button and then shares a screenshot. It also makes
 * the stock view open a chart screen, attaches the adapter and asks YBPresenter to load the
 * secucode extra. successResult fills the list, records the security type and refreshes the
 * header. The chart link does nothing until a result has set seCuType.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KNewsDetailActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.contact.YBPresenter;
import com.dalterel.ztc.chance.controller.ResearchReportController;
import com.dalterel.ztc.chance.holder.ItemChanceResearchreportHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;

/**
 * 研报页面
 */

public class ResearchReportActivity extends MultipleListActivity<ChanceStockBean> {

    /**
     * Its header is the controller's root view.
     */
    private ResearchReportAdapter reportAdapter;

    private ResearchReportController controller;

    /**
     * Set only by successResult; until then a click on the stock view is ignored.
     */
    private String seCuType;
    /**
     * Read from the intent in initData and used both for loading and for opening the chart.
     */
    private String seCuCode;

    @Override
    protected BasePresenter getPresenter() {
        return new YBPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The floating button is hidden before the screenshot call and is not made
                        // visible again in this listener.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty seCuType means no usable result has arrived yet, so the click
                // does nothing.
                if (!TextUtils.isEmpty(seCuType))
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
            }
        });


        // The controller has to exist before the adapter, because its root view is passed in as
        // the list header.
        controller = new ResearchReportController(this);
        reportAdapter = new ResearchReportAdapter(controller.getRootView());
        // 1 = vertical divider
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL).drawLast(false));
        mRecyclerView.setAdapter(reportAdapter);


        // The listeners read seCuCode only when clicked, so assigning it after they are set is
        // enough.
        seCuCode = getIntent().getStringExtra("secucode");
        presenter.loadData(seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // A result is used only when the result, its list and its stock info are all non-null;
        // otherwise the list, the type and the header all stay unchanged.
        if (chanceStockBean != null && chanceStockBean.getList() != null && chanceStockBean.getStockInfo() != null) {
            reportAdapter.setData(isRefresh, chanceStockBean.getList());
            seCuType = chanceStockBean.getStockInfo().getSecuType();
            // The header is refreshed from the stock info alone, not from the whole result.
            controller.refreshData(chanceStockBean.getStockInfo());
        }

    }


    private class ResearchReportAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemChanceResearchreportHolder> {

        /**
         * headerView is handed to MultipleAdapter, which places it above the report rows.
         */
        ResearchReportAdapter(View headerView) {
            super(headerView);
        }

        @Override
        public ItemChanceResearchreportHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemChanceResearchreportHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemChanceResearchreportHolder holder, int position) {
            // final so the click listener below can capture this row's record.
            final ChanceStockBean.ListBean listBean = mList.get(position);
            holder.setData(mContext, listBean);
            // Hidden after setData, so this setting wins over anything setData does to that label.
            holder.getTvSecuAbbrCode().setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The digest fills the SecuCodePlaceholders string resource with the row's
                    // name and code. It is sent to the news detail screen together with the report
                    // URL, title, organisation and release time.
                    String digest = mContext.getString(R.string.SecuCodePlaceholders, listBean.getSecuAbbr(), listBean.getSecuCode());
                    startActivity(new Intent(mContext, KNewsDetailActivity.class)
                            .putExtra("article_url", listBean.getDetailUrl())
                            .putExtra("title", listBean.getReportTitle())
                            .putExtra("digest", digest)
                            .putExtra("source", listBean.getOrgName())
                            .putExtra("publishDate", listBean.getReleaseTime())
                    );
                }
            });

        }
    }

}
