/*
 * Holds one RecyclerView row inflated from item_hkdata_poplar_yjgb and binds three TextViews
 * through ButterKnife. setData copies a ChanceStockBean.ListBean's SecuAbbr, SecuCode and
 * ReleaseTime into them and picks the release time's color with APPUtil.isCurrentBefore. It needs
 * a Context for the color lookup and a holder whose fields are already bound.
 */
package com.dalterel.ztc.chance.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.util.APPUtil;

@SuppressWarnings("ALL")
public class ItemHkdataPoplarYjgbHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_ReleaseTime)
    TextView tvReleaseTime;

    public ItemHkdataPoplarYjgbHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        this(inflater.inflate(R.layout.item_hkdata_poplar_yjgb, parent, false));
    }

    public ItemHkdataPoplarYjgbHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvReleaseTime() {
        return tvReleaseTime;
    }

    public void setData(Context mContext, ChanceStockBean.ListBean listBean) {
        tvSecuAbbr.setText(listBean.getSecuAbbr());
        tvSecuCode.setText(listBean.getSecuCode());
        tvReleaseTime.setText(listBean.getReleaseTime());
        // When isCurrentBefore returns true for the release time the text is colorGray, otherwise
        // color383838. Both branches set a color, so a recycled row never keeps the previous
        // item's color.
        tvReleaseTime.setTextColor(ContextCompat.getColor(mContext,APPUtil.isCurrentBefore(listBean.getReleaseTime())? R.color.colorGray:R.color.color383838));
    }
}
