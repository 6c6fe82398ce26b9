/*
 * Wraps a live_post item view whose only bound child is an XPinnedSectionListView. The
 * constructors inflate the layout and run ButterKnife.bind; getRecyclerView then returns the bound
 * view, typed as XPinnedSectionListView despite the field's name.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.XPinnedSectionListView;

public class LivePostHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.recyclerView)
    XPinnedSectionListView recyclerView;

    /**
     * Inflated with attachToRoot false so that the enclosing RecyclerView can attach the row.
     */
    public LivePostHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.live_post, parent, false));
    }

    public LivePostHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public XPinnedSectionListView getRecyclerView() {
        return recyclerView;
    }
}
