/*
 * Displays one research report entry from a ChanceStockBean.ListBean: agency logo and name, report
 * title, release time, and security abbreviation and code. The constructors inflate
 * item_chance_researchreport and bind the five fields. setData fills every view from the bean and
 * passes the bean's change value, with the combined text view, to ColorUtil. Unlike
 * ItemChancePjHolder, the abbreviation and code share one text view here.
 */
package com.dalterel.ztc.chance.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.CircleImageView;

/**
 * description：机会研究报告
 */
public class ItemChanceResearchreportHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_Logo)
    CircleImageView ivLogo;
    @Bind(R.id.tv_agencyName)
    TextView tvAgencyName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_SecuAbbrCode)
    TextView tvSecuAbbrCode;

    public ItemChanceResearchreportHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chance_researchreport, parent, false));
    }

    public ItemChanceResearchreportHolder(View view) {
        super(view);
        // Must follow super so the fields are set before setData or any getter runs.
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public CircleImageView getIvLogo() {
        return ivLogo;
    }

    public TextView getTvAgencyName() {
        return tvAgencyName;
    }

    public TextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

    public void setData(Context mContext, ChanceStockBean.ListBean listBean){
        Glide.with(mContext).load(listBean.getOrgLogo()).error(R.mipmap.ic_broker).into(getIvLogo());
        getTvAgencyName().setText(listBean.getOrgName());
        getTvContent().setText(listBean.getReportTitle());
        getTvTime().setText(listBean.getReleaseTime());
        // The abbreviation and code fill the format arguments of the SecuCodePlaceholders string
        // in that order, giving one string for the single text view.
        String secuAbbrAndSecuCode = mContext.getString(R.string.SecuCodePlaceholders,listBean.getSecuAbbr(),listBean.getSecuCode());
        getTvSecuAbbrCode().setText(secuAbbrAndSecuCode);
        ColorUtil.with(mContext).load(listBean.getChange_l(),getTvSecuAbbrCode());
    }
}
