/*
 * Holds one row of the item_search_stock layout for a RecyclerView. Construction inflates or
 * accepts the row view and binds four TextViews and one ImageView through ButterKnife, and the
 * getters return those views so a caller can fill in the row.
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

public class ItemSearchStockHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_stock_name)
    TextView tvStockName;
    @Bind(R.id.tv_stock_code)
    TextView tvStockCode;
    @Bind(R.id.tv_stock_price)
    TextView tvStockPrice;
    @Bind(R.id.tv_stock_grain)
    TextView tvStockGrain;
    /**
     * Typed as ImageView rather than TextView; the layout's tv_add view must be an ImageView or
     * binding throws.
     */
    @Bind(R.id.tv_add)
    ImageView tvAdd;

    public ItemSearchStockHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_search_stock, parent, false));
    }

    public ItemSearchStockHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }

    public ImageView getTvAdd() {
        return tvAdd;
    }

    public TextView getTvStockName() {
        return tvStockName;
    }

    public TextView getTvStockCode() {
        return tvStockCode;
    }

    public TextView getTvStockPrice() {
        return tvStockPrice;
    }

    public TextView getTvStockGrain() {
        return tvStockGrain;
    }
}
