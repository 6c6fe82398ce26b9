/*
 * Row holder for a block that holds a nested list. It inflates item_chancehome_stockpicking, binds
 * the inner RecyclerView and the iv_slide_more image, and exposes both through getters. The caller
 * configures them after construction.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancehomeStockpickingHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.recyclerView)           RecyclerView recyclerView;
    @Bind(R.id.iv_slide_more)          ImageView ivSlideMore;

    /**
     * Inflates with attachToRoot false, so the outer RecyclerView attaches the row itself while
     * the parent still supplies the layout params.
     */
    public ItemChancehomeStockpickingHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chancehome_stockpicking, parent, false));
    }

    public ItemChancehomeStockpickingHolder(View view) {
        super(view);
        // Binding runs once, inside the constructor, so both fields are already set before any
        // getter can be reached.
        ButterKnife.bind(this,view);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ImageView getIvSlideMore() {
        return ivSlideMore;
    }
}
