/*
 * Shows a list of notices for one security, each marked as either a trading suspension or a
 * resumption, beneath a header with the security's name, code, price and change. initData builds
 * the toolbar, the header and the list, then asks the presenter for data using the "code" and
 * "secucode" intent extras. The presenter answers through successResult, which fills both the
 * adapter and the header. The security type saved from that answer controls the tap that opens
 * KChartActivity, so the chart can only open after a load that included stock info.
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
import com.dalterel.ztc.chance.holder.ItemChanceTfpHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;

public class TFPActivity extends MultipleListActivity<ChanceStockBean> {

    TextView tvSecuAbbr;
    TextView tvSeCuCode;
    TextView tvPrice;
    TextView tvChange;

    private YJGBAdapter reportAdapter;
    private String seCuType;//股票类型（用于k线界面判断）
    /**
     * Read from the "secucode" extra in initData, then passed both to the presenter request and to
     * the chart screen.
     */
    private String seCuCode;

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
                        // The floating button is hidden before the screenshot is taken and shared.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seCuType stays null until successResult receives stock info, so a tap before
                // then does nothing.
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
                }
            }
        });
        // The header is built here and handed to the adapter, which places it above the rows. Its
        // four text views are kept in fields so that successResult can fill them later.
        View headerView = View.inflate(mActivity, R.layout.layout_header_tfp, null);
        tvSecuAbbr = (TextView) headerView.findViewById(R.id.tv_SecuAbbr);
        tvSeCuCode = (TextView) headerView.findViewById(R.id.tv_seCuCode);
        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);
        reportAdapter = new YJGBAdapter(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(reportAdapter);
        seCuCode = getIntent().getStringExtra("secucode");
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(code, seCuCode);
    }


    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // A null bean or a null list is ignored entirely, so the header also keeps its old values.
        // isRefresh comes from the base class and is passed unchanged to setData.
        if (chanceStockBean != null && chanceStockBean.getList() != null) {
            reportAdapter.setData(isRefresh, chanceStockBean.getList());
            StockInfo stockInfo = chanceStockBean.getStockInfo();
            if (stockInfo != null) {
                seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());
                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());
                // ColorUtil picks the styling of both the price and change views from getChange_l,
                // not from the displayed change text.
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
            }
        }
    }

    /**
     * Adapter that takes the header view in its constructor and binds notice rows;
     * onBindItemViewHolder reads mList at the position it is given.
     */
    private class YJGBAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemChanceTfpHolder> {

        YJGBAdapter(View view) {
            super(view);
        }

        @Override
        public ItemChanceTfpHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemChanceTfpHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemChanceTfpHolder holder, int position) {
            ChanceStockBean.ListBean listBean = mList.get(position);
            holder.getTvTime().setText(listBean.getReleaseTime());
            // Only the exact notice type "tp" counts as a suspension, shown in toolbar_color. Any
            // other value, including null, shows the resume-trading text in yellow.
            final boolean isTp = "tp".equals(listBean.getNoticeType_desc());
            holder.getTvContent().setText(isTp ? mContext.getString(R.string.Suspension) : mContext.getString(R.string.Resume_trading));
            holder.getTvContent().setTextColor(isTp ? ContextCompat.getColor(mContext, R.color.toolbar_color) : ContextCompat.getColor(mContext, R.color.yellow));
            holder.getTvInfo().setText(listBean.getContent().trim());
        }
    }
}
