/*
 * Holds one item_k_brief_item_introduction row with a name text view and a value text view.
 * ButterKnife.bind fills both during construction, and adapter code uses the getters.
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

public class ItemKBriefItemIntroductionHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;

    /**
     * attachToRoot is false so RecyclerView can attach the row itself; parent only gives layout
     * parameters.
     */
    public ItemKBriefItemIntroductionHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_introduction, parent, false));
    }

    public ItemKBriefItemIntroductionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvItemValue() {
        return tvItemValue;
    }

    public TextView getTvItemName() {
        return tvItemName;
    }
}
