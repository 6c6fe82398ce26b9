/*
 * Holds the plate row: a GrainHeaderLinearLayout header above a nested RecyclerView, both bound by
 * ButterKnife from controller_plate. Callers reach the header and the list through the getters and
 * fill them; this class sets no data on either.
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

public class ControllerPlateHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.hot_industry)
    GrainHeaderLinearLayout hotIndustry;
    @Bind(R.id.recyclerView_plate)
    RecyclerView recyclerViewPlate;

    /**
     * Passing parent with attachToRoot false applies its layout params while leaving it to the
     * RecyclerView to attach the row.
     */
    public ControllerPlateHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.controller_plate, parent, false));
    }

    public ControllerPlateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public GrainHeaderLinearLayout getHotIndustry() {
        return hotIndustry;
    }

    public RecyclerView getRecyclerViewPlate() {
        return recyclerViewPlate;
    }
}
