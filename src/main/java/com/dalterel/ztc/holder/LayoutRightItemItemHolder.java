/*
 * Holds the single TextView of a layout_right_item_item row. Construction inflates the layout when
 * given an inflater, then ButterKnife.bind sets rightItemTextview0, so getRightItemTextview0
 * returns the bound view afterwards, or null once the binder's unbind has run.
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

public class LayoutRightItemItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.right_item_textview0)
    TextView rightItemTextview0;

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    public LayoutRightItemItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.layout_right_item_item, parent, false));
    }

    public LayoutRightItemItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getRightItemTextview0() {
        return rightItemTextview0;
    }
}
