/*
 * Shows dated report items for one security in a list, under a header with the security's name,
 * code, price and change. initData sets up the toolbar share action, the header, the stock-view
 * click and the adapter. It then reads "secucode" and the IntentConstant.CODE extra from the
 * intent and asks the presenter to load. successResult fills the adapter and the header, and
 * stores seCuType, which the stock-view click needs before it opens KChartActivity. Each row's
 * text is gray or color383838 depending on APPUtil.isCurrentBefore applied to its release time.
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
import com.dalterel.ztc.chance.holder.ItemChanceYjgbHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;

public class YJGBActivity extends MultipleListActivity<ChanceStockBean> {
    private YJGBAdapter reportAdapter;

    @Override
    protected BasePresenter getPresenter() {
        return new YJGBPresenter(this);
    }

    @Override
    protected void initData() {
        //标题
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big).setNavigationRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button is hidden before APPUtil.screenShotShare captures the
                // screen; nothing in this listener makes it visible again.
                floatingActionButton.setVisibility(View.GONE);
                APPUtil.screenShotShare(mActivity);
            }
        });

        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seCuType is only set in successResult when the response carries stock info, so
                // taps before a successful load, or with an empty type, do nothing.
                if (!TextUtils.isEmpty(seCuType))
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode).putExtra("SecuType", seCuType));
            }
        });
        // The header is handed to the adapter, and its text views are kept in fields so
        // successResult can fill them after loading.
        View headerView = View.inflate(mActivity, R.layout.layout_header_yjgb, null);
        TextView textView = (TextView) headerView.findViewById(R.id.tv_itemName);
        textView.setText(getString(R.string.releaseDate));
        tvSecuAbbr = (TextView) headerView.findViewById(R.id.tv_SecuAbbr);
        tvSeCuCode = (TextView) headerView.findViewById(R.id.tv_seCuCode);

        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);

        reportAdapter = new YJGBAdapter(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(reportAdapter);
        // This intent code is used both for the load request and for the KChartActivity launch;
        // successResult never overwrites it, and the header shows stockInfo's code instead.
        seCuCode = getIntent().getStringExtra("secucode");
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(code, seCuCode);
    }

    private String seCuCode, seCuType;

    private class YJGBAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemChanceYjgbHolder> {

        YJGBAdapter(View headerView) {
            super(headerView);
        }

        @Override
        public ItemChanceYjgbHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemChanceYjgbHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemChanceYjgbHolder holder, int position) {
            ChanceStockBean.ListBean listBean = mList.get(position);
            holder.getTvPublisTime().setText(listBean.getReleaseTime());
            // trim throws a NullPointerException if getContent returns null.
            holder.getTvContent().setText(listBean.getContent().trim());

            //已发生的 或未发生的
            holder.getTvPublisTime().setTextColor(
                    ContextCompat.getColor(mContext, APPUtil.isCurrentBefore(listBean.getReleaseTime()) ? R.color.colorGray : R.color.color383838));
            // Both lines share the same test: when isCurrentBefore is true, time and content are
            // both gray; when false, both are color383838.
            holder.getTvContent().setTextColor(ContextCompat.getColor(mContext, !APPUtil.isCurrentBefore(listBean.getReleaseTime()) ? R.color.color383838 : R.color.colorGray));
        }
    }

    TextView tvSecuAbbr, tvSeCuCode, tvPrice, tvChange;

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {

        // A null bean or null list leaves both the adapter and the header unchanged; the base
        // class's isRefresh flag is passed with the new items.
        if (chanceStockBean != null && chanceStockBean.getList() != null) {
            reportAdapter.setData(isRefresh, chanceStockBean.getList());
            // The header is only updated when the response includes stock info; without it
            // seCuType stays null and the stock view stays inactive.
            StockInfo stockInfo = chanceStockBean.getStockInfo();
            if (stockInfo != null) {
                this.seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());

                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());

                // Price and change are colored together from the numeric change value rather than
                // from the displayed strings.
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
            }
        }
    }
}
