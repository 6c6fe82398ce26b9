/*
 * Presents one warrant entry as a name/value pair of TextViews, inflated from
 * item_k_brief_item_warrant and bound by ButterKnife during construction.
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

public class ItemKBriefItemWarrantHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;

    public ItemKBriefItemWarrantHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the returned row to itself, and parent
        // only supplies the layout params.
        this(inflater.inflate(R.layout.item_k_brief_item_warrant, parent, false));
    }

    public ItemKBriefItemWarrantHolder(View view) {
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
