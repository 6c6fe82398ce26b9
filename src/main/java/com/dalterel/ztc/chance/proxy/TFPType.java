/*
 * Row type for the ProxyType.TFP list, which the factory builds with its key. Rows show the
 * abbreviation and code and reuse the release-time view as a coloured status label. The header
 * uses a layout with the title on the right, and a click opens TFPActivity with the security code,
 * the stored key and the current HKDataCenterActivity title.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarYjgbHolder;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.TFPActivity;
import com.dalterel.ztc.util.IntentConstant;

/**
 * 停复牌
 */
class TFPType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarYjgbHolder> {
    /**
     * Holds the factory key this instance was created with, which is sent to TFPActivity under
     * IntentConstant.CODE.
     */
    private String code;

    TFPType(String code) {
        this.code = code;
    }

    @Override
    public String getType() {
        return "yjgb";
    }

    @Override
    public ItemHkdataPoplarYjgbHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemHkdataPoplarYjgbHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarYjgbHolder holder, ChanceStockBean.ListBean bean, int position) {
        holder.getTvSecuAbbr().setText(bean.getSecuAbbr());
        holder.getTvSecuCode().setText(bean.getSecuCode());
        // Only a noticeType_desc of exactly tp shows the Suspension text in toolbar_color; any
        // other value, null included, shows Resume_trading in yellow.
        boolean equals = "tp".equals(bean.getNoticeType_desc());
        holder.getTvReleaseTime().setText(equals ? mContext.getString(R.string.Suspension) : mContext.getString(R.string.Resume_trading));
        holder.getTvReleaseTime().setTextColor(equals ? ContextCompat.getColor(mContext, R.color.toolbar_color) : ContextCompat.getColor(mContext, R.color.yellow));
    }

    @Override
    public View getPopularListHeaderView(Context context, String mTitle) {
        View headerView = View.inflate(context, R.layout.item_hkdata_poplar_header_tfp, null);
        // The title goes into tv_header_title_right rather than the base header's tv_header_title.
        TextView viewById = headerView.findViewById(R.id.tv_header_title_right);
        viewById.setText(mTitle);
        return headerView;
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean bean) {
        Intent intent = new Intent(context, TFPActivity.class);
        intent.putExtra("secucode", bean.getSecuCode());
        intent.putExtra(IntentConstant.CODE, code);
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        context.startActivity(intent);
    }
}
