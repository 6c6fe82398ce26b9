/*
 * Row holder for a stock search result. It inflates item_search_stock and exposes the name text,
 * code text and add icon to whatever binds the row.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * 搜索股票Holder
 */
public class ItemSearch2Holder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_stock_name)
    TextView tvStockName;
    @Bind(R.id.tv_stock_code)
    TextView tvStockCode;
    @Bind(R.id.tv_add)
    ImageView tvAdd;

    /**
     * Inflates without attaching to the parent, which leaves adding the row to the RecyclerView.
     */
    public ItemSearch2Holder(LayoutInflater mInflater, ViewGroup viewGroup) {
        this(mInflater.inflate(R.layout.item_search_stock, viewGroup, false));
    }

    public ItemSearch2Holder(View itemView) {
        super(itemView);
        // Binding fills all three fields before any getter is used.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvStockName() {
        return tvStockName;
    }

    public ImageView getTvAdd() {
        return tvAdd;
    }

    public TextView getTvStockCode() {
        return tvStockCode;
    }
}
