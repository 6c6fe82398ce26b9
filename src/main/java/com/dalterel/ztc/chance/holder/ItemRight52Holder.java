/*
 * Row holder for item_right_52 that exposes five TextViews. The inflating constructor delegates to
 * the View constructor, which runs ButterKnife so every field is set before the holder is
 * returned.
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

public class ItemRight52Holder extends RecyclerView.ViewHolder {

    /**
     * These fields stay package-private because the generated binder assigns them directly.
     */
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_high)
    TextView tvHigh;
    @Bind(R.id.tv_low)
    TextView tvLow;

    public ItemRight52Holder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing false lets RecyclerView attach the row itself, since attaching here would give
        // the row a parent too early.
        this(layoutInflater.inflate(R.layout.item_right_52, parent, false));
    }

    public ItemRight52Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvHigh() {
        return tvHigh;
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvLow() {
        return tvLow;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvRate() {
        return tvRate;
    }
}
