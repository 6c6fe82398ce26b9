/*
 * A RecyclerView row holder for a major-shareholders list. It inflates its row layout, and
 * ButterKnife fills the four annotated TextViews for shareholder name, equity volume, personal
 * equity and share of total shares. Getters then hand those views to whatever code writes each
 * row's data.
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

public class ItemKBriefItemMajorshareholdersHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_SHName) TextView tvSHName;
    @Bind(R.id.tv_EquityVolume) TextView tvEquityVolume;
    @Bind(R.id.tv_PersonalEquity) TextView tvPersonalEquity;
    @Bind(R.id.tv_HSInTotalShares) TextView tvHSInTotalShares;

    public ItemKBriefItemMajorshareholdersHolder(LayoutInflater inflater, ViewGroup parent) {
        // With false for attachToRoot, the row is sized against the parent but left for the
        // RecyclerView to attach.
        this(inflater.inflate(R.layout.item_k_brief_item_majorshareholders, parent, false));
    }

    public ItemKBriefItemMajorshareholdersHolder(View view) {
        super(view);
        // Both constructors end here, so the getters return bound views once construction
        // finishes.
        ButterKnife.bind(this,view);
    }

    public TextView getTvEquityVolume() {
        return tvEquityVolume;
    }

    public TextView getTvHSInTotalShares() {
        return tvHSInTotalShares;
    }

    public TextView getTvSHName() {
        return tvSHName;
    }

    public TextView getTvPersonalEquity() {
        return tvPersonalEquity;
    }
}
