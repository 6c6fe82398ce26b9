/*
 * Wraps one short-selling row whose four TextViews the adapter reaches through getters. The
 * inflating constructor builds the row from item_k_brief_item_shortselling and delegates to the
 * View constructor, where ButterKnife.bind resolves each @Bind id into its field.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemShortsellingHolder extends RecyclerView.ViewHolder{
    /**
     * The fields are package-private because the binder in the same package assigns them directly,
     * and making them private would stop that binder from compiling.
     */
    @Bind(R.id.tv_ShortShares)
    TextView tvShortShares;
    @Bind(R.id.tv_ShortAmt)
    TextView tvShortAmt;
    @Bind(R.id.tv_Rate)
    TextView tvRate;
    @Bind(R.id.tv_TradingDay)
    TextView tvTradingDay;

    public ItemKBriefItemShortsellingHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_shortselling, parent, false));
    }

    public ItemKBriefItemShortsellingHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTradingDay() {
        return tvTradingDay;
    }

    public TextView getTvRate() {
        return tvRate;
    }

    public TextView getTvShortAmt() {
        return tvShortAmt;
    }

    public TextView getTvShortShares() {
        return tvShortShares;
    }
}
