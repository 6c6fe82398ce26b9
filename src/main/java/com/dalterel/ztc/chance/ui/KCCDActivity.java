/*
 * Short-selling detail page. A KCCDController panel serves as the list header, and each row shows
 * four values from a list item on an alternating background. initData sets up sharing, the stock
 * button and the adapter, then loads through ShortSellingPresenter with the CODE and secucode
 * extras. successResult fills the rows, remembers the security type and refreshes the panel. The
 * stock button needs that type together with seCuCode, so it only opens the chart after a
 * successful load.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.contact.ShortSellingPresenter;
import com.dalterel.ztc.chance.controller.KCCDController;
import com.dalterel.ztc.chance.holder.ItemKccdHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;

/**
 * 沽空页面
 */

public class KCCDActivity extends MultipleListActivity<ChanceStockBean> {


    private ShortSellingAdapter reportAdapter;
    private KCCDController controller;
    /**
     * Stays null until a successful load, and the stock button ignores taps while it is empty.
     */
    private String seCuType;
    private String seCuCode;

    @Override
    protected BasePresenter getPresenter() {
        return new ShortSellingPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big).setNavigationRightOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the floating button before capture so it is left out of the shared
                        // image.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode).putExtra("SecuType", seCuType));
                }
            }
        });
        controller = new KCCDController(this);
        reportAdapter = new ShortSellingAdapter(controller.getRootView());
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(reportAdapter);
        // Read after the click listener is set. The listener reads this field at tap time, so the
        // value is already in place when a tap opens the chart.
        seCuCode = getIntent().getStringExtra("secucode");
        String mCode = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(mCode, seCuCode);
    }


    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // The bean, its list and its stock info must all be present; otherwise the rows, the type
        // and the panel stay as they were.
        if (chanceStockBean != null && chanceStockBean.getList() != null && chanceStockBean.
                getStockInfo() != null) {
            reportAdapter.setData(isRefresh, chanceStockBean.getList());
            seCuType = chanceStockBean.getStockInfo().getSecuType();
            controller.refreshData(chanceStockBean);
        }
    }

    private class ShortSellingAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemKccdHolder> {

        ShortSellingAdapter(View rootView) {
            super(rootView);
        }

        @Override
        public ItemKccdHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemKccdHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemKccdHolder holder, int position) {
            ChanceStockBean.ListBean chanceBean = mList.get(position);
            holder.getTvNumber().setText(chanceBean.getAggRepShortPos());
            holder.getTvShortSell().setText(chanceBean.getAggRepShortMoney());
            holder.getTvShortSellingAccountingFor().setText(chanceBean.getRate());
            holder.getTvDate().setText(chanceBean.getEndDate());
            // Even positions get colorf6f6f6 and odd positions get white. For example, positions 0
            // and 2 share a color and position 1 differs.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,
                    position % 2 != 0 ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }
}
