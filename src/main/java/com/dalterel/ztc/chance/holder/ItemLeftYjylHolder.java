/*
 * Holds one RecyclerView row inflated from item_left_yjyl and hands out its four bound TextViews
 * by getters. Binding happens once, in the constructor, so each getter returns the same view
 * object for the holder's life until unbinding clears it.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

@SuppressWarnings("ALL")
public class ItemLeftYjylHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_Type)
    TextView tvType;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_CurrencyUnit)
    TextView tvCurrencyUnit;
    /**
     * Bound from tv_PeriodMark_desc, whose id spelling differs from the field name.
     */
    @Bind(R.id.tv_PeriodMark_desc)
    TextView tvPeriodMarkDesc;

    public ItemLeftYjylHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_left_yjyl, parent, false));
    }

    public ItemLeftYjylHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvCurrencyUnit() {
        return tvCurrencyUnit;
    }

    public TextView getTvType() {
        return tvType;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvPeriodMarkDesc() {
        return tvPeriodMarkDesc;
    }
}
