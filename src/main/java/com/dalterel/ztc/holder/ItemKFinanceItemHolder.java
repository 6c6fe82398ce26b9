/*
 * Keeps one finance row's number and name TextViews for the adapter to set. The inflating
 * constructor builds item_k_finance_item under parent without attaching it, then the View
 * constructor binds both fields through ButterKnife.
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

public class ItemKFinanceItemHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_itemNumber)
    TextView tvItemNumber;
    @Bind(R.id.tv_itemName)
    TextView tvItemName;


    public ItemKFinanceItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_finance_item, parent, false));
    }

    public ItemKFinanceItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Returns null after unbind, until the holder is bound again.
     */
    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvItemNumber() {
        return tvItemNumber;
    }
}
