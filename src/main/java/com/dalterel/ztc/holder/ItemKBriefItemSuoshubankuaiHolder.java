/*
 * Holds one item_k_brief_item_suoshubankuai row with a name text view and a value text view. The
 * constructor runs ButterKnife.bind to fill them, and adapter code reads them through the getters.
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

public class ItemKBriefItemSuoshubankuaiHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;

    /**
     * attachToRoot is false; RecyclerView attaches the inflated row and would reject one that
     * already has a parent.
     */
    public ItemKBriefItemSuoshubankuaiHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_suoshubankuai, parent, false));
    }

    public ItemKBriefItemSuoshubankuaiHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvItemValue() {
        return tvItemValue;
    }
}
