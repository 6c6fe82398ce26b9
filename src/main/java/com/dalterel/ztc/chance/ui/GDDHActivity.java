/*
 * Lists one security's shareholder-meeting notices under a header with its abbreviation, code,
 * price and change. initData sets up the toolbar share action, the stock view that opens
 * KChartActivity, and the header and adapter. It then asks YJGBPresenter to load, using the "code"
 * and "secucode" intent extras. successResult fills the list and the header from the same
 * response. Each row shows a release time and a notice type, grayed when APPUtil.isCurrentBefore
 * is true for that release time.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.chance.contact.YJGBPresenter;
import com.dalterel.ztc.chance.holder.ItemChanceGddhHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;

/**
 * 股东大会
 */

public class GDDHActivity extends MultipleListActivity<ChanceStockBean> {

    TextView tvSecuAbbr;
    TextView tvSeCuCode;
    TextView tvPrice;
    TextView tvChange;
    private String seCuCode;
    private String seCuType;
    private YJGBAdapter reportAdapter;


    @Override
    protected BasePresenter getPresenter() {
        return new YJGBPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share action hides the floating action button first, then captures
                        // and shares the screen.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No chart is opened until successResult has set seCuType from the loaded stock
                // info.
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
                }
            }
        });

        // The header comes from layout_header_yjgb and is passed to the adapter constructor; its
        // text views are kept so successResult can fill them.
        View headerView = View.inflate(mActivity, R.layout.layout_header_yjgb, null);
        tvSecuAbbr = (TextView) headerView.findViewById(R.id.tv_SecuAbbr);
        tvSeCuCode = (TextView) headerView.findViewById(R.id.tv_seCuCode);
        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);
        reportAdapter = new YJGBAdapter(headerView);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(reportAdapter);
        seCuCode = getIntent().getStringExtra("secucode");
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(code, seCuCode);

    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // A response without a list changes nothing, not even the header, even if it carries stock
        // info.
        if (chanceStockBean != null && chanceStockBean.getList() != null) {
            reportAdapter.setData(isRefresh, chanceStockBean.getList());

            StockInfo stockInfo = chanceStockBean.getStockInfo();
            if (stockInfo != null) {
                seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());
                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());
                // ColorUtil colors the price and change views based on getChange_l.
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
            }
        }
    }

    /**
     * Binds each record's release time and notice type into an ItemChanceGddhHolder row; the
     * header view reaches MultipleAdapter through the constructor.
     */
    private class YJGBAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemChanceGddhHolder> {
        YJGBAdapter(View view) {
            super(view);
        }

        @Override
        public ItemChanceGddhHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemChanceGddhHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(final ItemChanceGddhHolder holder, int position) {
            ChanceStockBean.ListBean listBean = mList.get(position);
           holder.getTvTime().setText(listBean.getReleaseTime());
            holder.getTvContent().setText(listBean.getNoticeType());
            // Both text views follow the same rule: colorGray when APPUtil.isCurrentBefore returns
            // true for the release time, otherwise color383838.
            holder.getTvTime().setTextColor(ContextCompat.getColor(mContext, APPUtil.isCurrentBefore(listBean.getReleaseTime()) ?
                    R.color.colorGray : R.color.color383838));
            holder.getTvContent().setTextColor(ContextCompat.getColor(mContext, APPUtil.isCurrentBefore(listBean.getReleaseTime()) ?
                    R.color.colorGray : R.color.color383838));

        }
    }
}
