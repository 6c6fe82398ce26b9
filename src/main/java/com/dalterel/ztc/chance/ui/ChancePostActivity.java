/*
 * Shows announcement news for one stock under a header with that stock's quote. initData reads the
 * "secucode" extra and asks KChatNewsPresenter for StockAPI.KCHAT.POST data for that code.
 * successResult then fills the list and the header, and stores the security type. The stock button
 * opens KChartActivity only once that type is known.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockNewsBean;
import com.dalterel.ztc.chance.adapter.ChanceListPostAdapter;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.KChatNewsPresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.color.ColorUtil;

public class ChancePostActivity extends MultipleListActivity<StockNewsBean> {
    private ChanceListPostAdapter reportAdapter;
    TextView tvSecuAbbr;
    TextView tvSeCuCode;
    TextView tvPrice;
    TextView tvChange;
    /**
     * Read from the intent in initData; used for the presenter request and passed on to the chart
     * screen.
     */
    private String seCuCode;
    // K线 Type
    private String seCuType;

    @Override
    protected BasePresenter getPresenter() {
        return new KChatNewsPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar
                .setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The floating button is set to GONE before screenShotShare runs, and
                        // nothing in this class makes it visible again.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seCuType is set only in successResult, so a tap before the first successful load
                // does nothing.
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class).
                            putExtra("secucode", seCuCode).
                            putExtra("SecuType", seCuType));
                }
            }
        });

        // The header is inflated with no parent and handed to the adapter. Its four TextViews are
        // kept as fields so successResult can fill them later.
        View headerView = View.inflate(mActivity, R.layout.layout_header_gonggao, null);
        tvSecuAbbr = (TextView) headerView.findViewById(R.id.tv_SecuAbbr);
        tvSeCuCode = (TextView) headerView.findViewById(R.id.tv_seCuCode);
        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);

        reportAdapter = new ChanceListPostAdapter(headerView);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL).drawLast(false));
        mRecyclerView.setAdapter(reportAdapter);

        // The code must be read before loadData below, which sends it as the request argument.
        seCuCode = getIntent().getStringExtra("secucode");

        presenter.loadData(String.valueOf(StockAPI.KCHAT.POST), seCuCode);

    }

    @Override
    public void successResult(StockNewsBean bean) {
        // A missing stock info aborts the whole update, so a response with a list but no stock
        // info leaves the list unchanged too.
        if (bean == null || bean.getList() == null || bean.getStockInfo() == null) {
            return;
        }
        reportAdapter.setData(isRefresh, bean.getList());
        StockInfo stockInfo = bean.getStockInfo();
        if (stockInfo != null) {
            seCuType = stockInfo.getSecuType();
            tvSecuAbbr.setText(stockInfo.getSecuAbbr());
            tvSeCuCode.setText(stockInfo.getSecuCode());
            tvPrice.setText(stockInfo.getPrice());
            tvChange.setText(stockInfo.getChange());
            // Price and change are coloured from getChange_l, not from the change text shown.
            ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
        }
    }

}
