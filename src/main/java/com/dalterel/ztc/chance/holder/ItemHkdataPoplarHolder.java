/*
 * Holds one RecyclerView row inflated from item_hkdata_poplar and hands out its tv_SecuAbbr and
 * tv_SecuCode TextViews through getters. The constructor calls ButterKnife.bind, which runs the
 * matching $$ViewBinder to assign both fields.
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
public class ItemHkdataPoplarHolder extends RecyclerView.ViewHolder {
    /**
     * Left package-private because the binder in this package assigns it directly by name.
     */
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;

    public ItemHkdataPoplarHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_poplar, parent, false));
    }

    public ItemHkdataPoplarHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }
}
