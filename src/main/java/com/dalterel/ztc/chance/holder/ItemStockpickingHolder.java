/*
 * Row holder for item_stockpicking that inflates the layout unattached. ButterKnife then fills the
 * ImageView, TextView and TagLinearLayout fields, which callers reach through getters.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.TagLinearLayout;

public class ItemStockpickingHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_picking_type_logo)
    ImageView ivPickingTypeLogo;
    @Bind(R.id.tv_picking_type_name)
    TextView tvPickingTypeName;
    /**
     * Declared as TagLinearLayout, so the layout must use that class for this id.
     */
    @Bind(R.id.ll_picking_type_tags)
    TagLinearLayout llPickingTypeTags;

    public ItemStockpickingHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        this(layoutInflater.inflate(R.layout.item_stockpicking, parent, false));
    }

    public ItemStockpickingHolder(View itemView) {
        super(itemView);
        // Throws if item_stockpicking lacks any of the three ids or holds a view of another type
        // under one of them.
        ButterKnife.bind(this, itemView);
    }

    public TagLinearLayout getLlPickingTypeTags() {
        return llPickingTypeTags;
    }

    public TextView getTvPickingTypeName() {
        return tvPickingTypeName;
    }

    public ImageView getIvPickingTypeLogo() {
        return ivPickingTypeLogo;
    }
}
