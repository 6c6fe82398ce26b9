/*
 * Holds a row made of one nested RecyclerView for the index list. Callers configure that view
 * through the getter, since nothing here sets its layout manager or adapter.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ControllerIndexHolder extends  RecyclerView.ViewHolder {
    @Bind(R.id.recyclerView_index)
    RecyclerView recyclerViewIndex;

    /**
     * Inflates controller_index without attaching it; the outer RecyclerView adds the row itself.
     */
    public ControllerIndexHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.controller_index, parent, false));
    }

    public ControllerIndexHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public RecyclerView getRecyclerViewIndex() {
        return recyclerViewIndex;
    }
}
