/*
 * Holds one RecyclerView row inflated from item_leftandright_left_xgbx. It binds tvSecuAbbr and
 * tvSeCuCode through ButterKnife in the constructor and hands out both through getters.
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
public class ItemLeftandrightLeftXgbxHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    /**
     * The field keeps the tvSeCuCode spelling because the binder assigns it by that name, so
     * renaming it only here breaks the binder.
     */
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;

    public ItemLeftandrightLeftXgbxHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_leftandright_left_xgbx, parent, false));
    }

    public ItemLeftandrightLeftXgbxHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }


    public TextView getTvSeCuCode() {
        return tvSeCuCode;
    }
}
