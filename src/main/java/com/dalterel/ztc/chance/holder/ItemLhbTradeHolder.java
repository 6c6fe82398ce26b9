/*
 * Row holder for a RecyclerView that inflates item_lhb_trade and lets ButterKnife fill two
 * TextViews through the generated binder. Callers reach the two views through getters.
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

public class ItemLhbTradeHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private because the generated binder assigns these fields directly.
     */
    @Bind(R.id.tv_itemName)
     TextView tvItemName;
    @Bind(R.id.tv_value)
     TextView tvValue;

    public ItemLhbTradeHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, because RecyclerView attaches the row itself.
        this(layoutInflater.inflate(R.layout.item_lhb_trade, parent, false));
    }

    public ItemLhbTradeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public TextView getTvItemName() {
        return tvItemName;
    }
}
