/*
 * Holds one RecyclerView row inflated from item_grainheader_bigdata and exposes its
 * GrainHeaderLinearLayout. The inflater constructor delegates to the View constructor, and there
 * ButterKnife.bind fills grainFlag through the matching $$ViewBinder class.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class ItemGrainheaderHolder extends RecyclerView.ViewHolder {

    /**
     * The field stays package-private so the binder in this package can assign it directly. It is
     * null before binding and after unbind.
     */
    @Bind(R.id.grain_flag)
    GrainHeaderLinearLayout grainFlag;

    public ItemGrainheaderHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row detached so RecyclerView can attach it itself. Parent still
        // supplies the layout params for the inflated root.
        this(inflater.inflate(R.layout.item_grainheader_bigdata, parent, false));

    }

    public ItemGrainheaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public GrainHeaderLinearLayout getGrainFlag() {
        return grainFlag;
    }


}
