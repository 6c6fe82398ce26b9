/*
 * Holds the name and value TextViews of one item_stockcontroller row. The inflater constructor
 * inflates the layout without attaching it and delegates to the View constructor, where
 * ButterKnife.bind fills the two fields; the getters hand them out to set text.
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

public class ItemStockcontrollerHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;

    public ItemStockcontrollerHolder(LayoutInflater inflater, ViewGroup group) {
        // Attaching is left to RecyclerView, so attachToRoot is false.
        this(inflater.inflate(R.layout.item_stockcontroller, group, false));
    }

    public ItemStockcontrollerHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvItemValue() {
        return tvItemValue;
    }
}
