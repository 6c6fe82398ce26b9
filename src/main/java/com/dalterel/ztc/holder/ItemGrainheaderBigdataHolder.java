/*
 * A RecyclerView row holder for the item_grainheader_bigdata layout, with two TextViews exposed by
 * getters. The inflater constructor inflates the row detached, since RecyclerView attaches item
 * views itself. ButterKnife.bind then fills both fields.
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

public class ItemGrainheaderBigdataHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;
    @Bind(R.id.tv_edit)
    TextView tvEdit;

    public ItemGrainheaderBigdataHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_grainheader_bigdata, parent, false));
    }

    public ItemGrainheaderBigdataHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    public TextView getTvCategoryName() {
        return tvCategoryName;
    }

    public TextView getTvEdit() {
        return tvEdit;
    }
}
