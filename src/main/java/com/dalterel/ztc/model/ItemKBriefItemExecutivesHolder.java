/*
 * RecyclerView row holder for an executive entry. It inflates item_k_brief_item_executives and
 * lets ButterKnife fill the name and position TextViews, which the getters expose.
 */
package com.dalterel.ztc.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemExecutivesHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_position)
    TextView tvPosition;

    public ItemKBriefItemExecutivesHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        this(inflater.inflate(R.layout.item_k_brief_item_executives, parent, false));
    }


    public TextView getTvPosition() {
        return tvPosition;
    }

    public TextView getTvName() {
        return tvName;
    }


    public ItemKBriefItemExecutivesHolder(View itemView) {
        super(itemView);
        // Binding in the constructor fills the @Bind fields before any getter can be called.
        ButterKnife.bind(this, itemView);
    }
}
