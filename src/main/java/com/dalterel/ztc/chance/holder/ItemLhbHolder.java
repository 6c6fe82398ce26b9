/*
 * Holds one RecyclerView row inflated from item_lhb, with seven TextViews bound by ButterKnife in
 * the constructor and each one returned by its own getter. The holder sets no text, so values
 * written by callers stay on the views after the holder is recycled for another position until
 * they are overwritten.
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
public class ItemLhbHolder extends RecyclerView.ViewHolder {

    /**
     * All seven fields are package-private because the binder in the same package writes them
     * directly, and making one private breaks binding.
     */
    @Bind(R.id.tv_rank)
    TextView tvRank;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_NetBvalue)
    TextView tvNetBvalue;
    @Bind(R.id.tv_BTradeValue)
    TextView tvBTradeValue;
    @Bind(R.id.tv_STradeValue)
    TextView tvSTradeValue;
    @Bind(R.id.tv_TTradeValue)
    TextView tvTTradeValue;

    public ItemLhbHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_lhb, parent, false));
    }

    public ItemLhbHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSTradeValue() {
        return tvSTradeValue;
    }

    public TextView getTvTTradeValue() {
        return tvTTradeValue;
    }

    public TextView getTvSeCuCode() {
        return tvSeCuCode;
    }


    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvBTradeValue() {
        return tvBTradeValue;
    }

    public TextView getTvNetBvalue() {
        return tvNetBvalue;
    }

    public TextView getTvRank() {
        return tvRank;
    }
}
