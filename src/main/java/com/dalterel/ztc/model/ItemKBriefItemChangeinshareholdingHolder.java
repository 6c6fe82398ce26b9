/*
 * A RecyclerView row holder for a change-in-shareholding list. It inflates its row layout, has
 * ButterKnife fill the three annotated TextViews, and exposes them through getters to the code
 * that writes data into the row.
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

public class ItemKBriefItemChangeinshareholdingHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_ChiHolderName) TextView tvChiHolderName;
    @Bind(R.id.tv_ChangeHoldSum) TextView tvChangeHoldSum;
    @Bind(R.id.tv_EventDate) TextView tvEventDate;

    public ItemKBriefItemChangeinshareholdingHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        this(inflater.inflate(R.layout.item_k_brief_item_changeinshareholding, parent, false));
    }

    public ItemKBriefItemChangeinshareholdingHolder(View view) {
        super(view);
        // The annotated fields stay null until this call fills them from the inflated row, so it
        // has to run in every constructor path.
        ButterKnife.bind(this,view);
    }

    public TextView getTvEventDate() {
        return tvEventDate;
    }

    public TextView getTvChiHolderName() {
        return tvChiHolderName;
    }

    public TextView getTvChangeHoldSum() {
        return tvChangeHoldSum;
    }
}
