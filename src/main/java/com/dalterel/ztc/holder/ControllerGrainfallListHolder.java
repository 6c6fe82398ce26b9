/*
 * Holds a row that contains its own RecyclerView for the grain-fall list. Callers fetch it through
 * the getter to give it a layout manager and an adapter, none of which is set here.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ControllerGrainfallListHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.recyclerView_grain)
    RecyclerView recyclerViewGrain;

    /**
     * Inflates controller_grainfall_list without attaching it, so the outer RecyclerView adds the
     * row.
     */
    public ControllerGrainfallListHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.controller_grainfall_list, parent, false));
    }

    public ControllerGrainfallListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public RecyclerView getRecyclerViewGrain() {
        return recyclerViewGrain;
    }
}
