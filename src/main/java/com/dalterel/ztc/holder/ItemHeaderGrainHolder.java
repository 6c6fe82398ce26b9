/*
 * Row holder that inflates item_header_grain and exposes its single GrainHeaderLinearLayout. Apart
 * from the layout it inflates, it matches ItemGrainheaderHolder. Binding runs in the View
 * constructor, which the inflater constructor delegates to.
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

public class ItemHeaderGrainHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the binder can write it; null after unbind.
     */
    @Bind(R.id.grain_flag)
    GrainHeaderLinearLayout grainFlag;

    public ItemHeaderGrainHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row detached so RecyclerView can attach it.
        this(inflater.inflate(R.layout.item_header_grain, parent, false));

    }

    public ItemHeaderGrainHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public GrainHeaderLinearLayout getGrainFlag() {
        return grainFlag;
    }


}
