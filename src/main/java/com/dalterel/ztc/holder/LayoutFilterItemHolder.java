/*
 * Holds the one TextView of a layout_filter_item row. The constructors inflate the row if needed
 * and call ButterKnife.bind, which sets tvItemName through the generated binder before
 * getTvItemName can be called.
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

public class LayoutFilterItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_itemName)
    TextView tvItemName;

    /**
     * Inflates without attaching to parent, leaving RecyclerView to add the row.
     */
    public LayoutFilterItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.layout_filter_item, parent, false));
    }

    public LayoutFilterItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }
}
