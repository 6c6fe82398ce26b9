/*
 * Holder for one entry inside the nested list. It inflates item_chancehome_stockpicking_item and
 * binds a name TextView, a logo ImageView and a TagLinearLayout. It offers no setData method;
 * callers fill each view through the getters.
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

public class ItemChancehomeStockpickingItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_picking_type_name)   TextView tvPickingTypeName;
    @Bind(R.id.iv_picking_type_logo)   ImageView ivPickingTypeLogo;
    @Bind(R.id.ll_picking_type_tags)   TagLinearLayout llPickingTypeTags;

    /**
     * Delegates to the View constructor after inflating without attaching, which lets RecyclerView
     * control when the row joins the parent.
     */
    public ItemChancehomeStockpickingItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chancehome_stockpicking_item, parent, false));
    }

    public ItemChancehomeStockpickingItemHolder(View view) {
        super(view);
        // Must run after super(view), because binding writes into fields of this holder and uses
        // the same view the base class stores as itemView.
        ButterKnife.bind(this,view);
    }

    public TextView getTvPickingTypeName() {
        return tvPickingTypeName;
    }

    public ImageView getIvPickingTypeLogo() {
        return ivPickingTypeLogo;
    }

    /**
     * Returns the bound tag container; callers add or reset tags on it directly, since this holder
     * keeps no tag state of its own.
     */
    public TagLinearLayout getLlPickingTypeTags() {
        return llPickingTypeTags;
    }
}
