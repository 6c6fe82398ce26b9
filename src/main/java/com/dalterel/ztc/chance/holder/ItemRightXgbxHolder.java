/*
 * Holder for one item_right_xgbx row: inflates it, binds five text cells through ButterKnife and
 * exposes them by getters for the adapter to fill.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * Right-hand row of a two-list screen (item_right_xgbx): 5 text cells, tv_item1 to tv_item5, filled by
 * the caller through the getters.
 */
public class ItemRightXgbxHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_item1)        TextView tvItem1;
    @Bind(R.id.tv_item2)        TextView tvItem2;
    @Bind(R.id.tv_item3)        TextView tvItem3;
    @Bind(R.id.tv_item4)        TextView tvItem4;
    @Bind(R.id.tv_item5)        TextView tvItem5;

    public ItemRightXgbxHolder(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent here; the RecyclerView adds the row itself, using parent only for
        // layout params.
        this(inflater.inflate(R.layout.item_right_xgbx, parent, false));
    }

    public ItemRightXgbxHolder(View view) {
        super(view);
        // Binding comes after super, so the fields are set before any getter is called.
        ButterKnife.bind(this, view);
    }

    public TextView getTvItem1() {
        return tvItem1;
    }

    public TextView getTvItem2() {
        return tvItem2;
    }

    public TextView getTvItem3() {
        return tvItem3;
    }

    public TextView getTvItem4() {
        return tvItem4;
    }

    public TextView getTvItem5() {
        return tvItem5;
    }
}
