/*
 * Holds the views of one list row for a ChanceStockBean.ListBean entry: agency logo and name,
 * security abbreviation and code, price and release time. A constructor inflates item_chance_pj
 * and binds the fields. setData then copies one bean's values into those views and passes the
 * bean's change value, with the abbreviation and code views, to ColorUtil. An adapter can create
 * the holder once and call setData each time the row shows another bean.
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

public class ItemChancePjHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_Logo)
    CircleImageView ivLogo;
    @Bind(R.id.tv_agencyName)
    TextView tvAgencyName;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemChancePjHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params and RecyclerView adds the
        // row itself; attaching here would give the view a parent before RecyclerView adds it.
        this(inflater.inflate(R.layout.item_chance_pj, parent, false));
    }

    public ItemChancePjHolder(View view) {
        super(view);
        // The fields stay null until this call fills them from view, so it must follow super and
        // come before any getter or setData.
        ButterKnife.bind(this, view);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public CircleImageView getIvLogo() {
        return ivLogo;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvSeCuCode() {
        return tvSeCuCode;
    }

    public TextView getTvAgencyName() {
        return tvAgencyName;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public void setData(Context mContext, ChanceStockBean.ListBean listBean){
        // Glide loads the logo asynchronously into ivLogo; if the load fails, the ic_broker image
        // is shown instead.
        Glide.with(mContext).load(listBean.getOrgLogo()).error(R.mipmap.ic_broker).into(getIvLogo());
        getTvAgencyName().setText(listBean.getOrgName());
        getTvSecuAbbr().setText(listBean.getSecuAbbr());
        getTvSeCuCode().setText(listBean.getSecuCode());
        getTvPrice().setText(listBean.getExRightGoalPrice());
        getTvTime().setText(listBean.getReleaseTime());

        ColorUtil.with(mContext).load(listBean.getChange_l(),tvSecuAbbr,tvSeCuCode);
    }
}
