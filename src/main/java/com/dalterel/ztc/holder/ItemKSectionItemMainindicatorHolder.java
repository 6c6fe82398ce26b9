/*
 * Wraps a row that hosts an inner RecyclerView, mainIndicatorRecyclerView, inflated from
 * item_k_brief_item_mainindicator. The getter exposes the inner list so a caller can supply the
 * layout manager and adapter it needs before it can display anything.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKSectionItemMainindicatorHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.mainIndicatorRecyclerView)
    RecyclerView mainIndicatorRecyclerView;

    public ItemKSectionItemMainindicatorHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_mainindicator, parent, false));
    }

    public ItemKSectionItemMainindicatorHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public RecyclerView getMainIndicatorRecyclerView() {
        return mainIndicatorRecyclerView;
    }
}
