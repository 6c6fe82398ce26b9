/*
 * Keeps the views of one item_bigdata_item row for a RecyclerView adapter, bound through
 * ButterKnife when the holder is built. The inflater constructor creates the row without attaching
 * it and delegates to the view constructor. That constructor binds the circle image, item name and
 * edit icon that the getters expose.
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

public class ItemBigdataItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_circle_bigdata)
    ImageView circleBigdata;
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;


    public ItemBigdataItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_bigdata_item, parent, false));
    }

    public ItemBigdataItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getCircleBigdata() {
        return circleBigdata;
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public ImageView getIvEdit() {
        return ivEdit;
    }
}
