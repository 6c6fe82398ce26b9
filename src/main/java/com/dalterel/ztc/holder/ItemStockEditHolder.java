/*
 * Holds the views of one item_stock_edit row: the tvSecuAbbr and tvSeCuCode TextViews, plus the
 * ivSelect, ivIsTop and ivDrag ImageViews. The inflater constructor inflates the layout unattached
 * and defers to the View constructor, where ButterKnife.bind fills the fields; the getters expose
 * them to whatever code sets text and images.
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

public class ItemStockEditHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.iv_isTop)
    ImageView ivIsTop;
    @Bind(R.id.iv_drag)
    ImageView ivDrag;
    public ItemStockEditHolder(LayoutInflater inflater, ViewGroup group) {
        // false leaves attaching the row to RecyclerView, which adds item views to its parent on
        // its own.
        this(inflater.inflate(R.layout.item_stock_edit, group, false));
    }

    public ItemStockEditHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSeCuCode() {
        return tvSeCuCode;
    }

    public ImageView getIvIsTop() {
        return ivIsTop;
    }

    public ImageView getIvSelect() {
        return ivSelect;
    }

    public ImageView getIvDrag() {
        return ivDrag;
    }
}
