/*
 * Row holder that inflates brief_item and exposes its grain header widget, which ButterKnife fills
 * through the matching ViewBinder while the holder is being constructed.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderTwoLinearLayout;

public class ItemKBriefSectionHeaderHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.grain)
    GrainHeaderTwoLinearLayout grain;

    public ItemKBriefSectionHeaderHolder(LayoutInflater inflater, ViewGroup parent){
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        this(inflater.inflate(R.layout.brief_item, parent, false));
    }

    public ItemKBriefSectionHeaderHolder(View itemView) {
        super(itemView);
        // Runs after super so the lookup searches itemView; grain stays null until this returns.
        ButterKnife.bind(this, itemView);
    }

    public GrainHeaderTwoLinearLayout getGrain() {
        return grain;
    }
}
