/*
 * Wraps one item_post row for a RecyclerView: a live-time label, an ExpandableTextView body, a
 * share icon and an underline view. Construction inflates the layout without attaching it and
 * binds all four views, after which the adapter reads them through the getters. The holder adds no
 * state or listeners of its own.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemPostHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_live_time)
    TextView tvLiveTime;

    @Bind(R.id.expandableTextView)
    ExpandableTextView expandableTextView;
    
    @Bind(R.id.iv_share)
    ImageView ivShare;
    
    /**
     * Declared as View rather than a subclass, so any view type at this id is accepted.
     */
    @Bind(R.id.underline)
    View underline;

    public ItemPostHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_post, parent, false));
    }

    public ItemPostHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvLiveTime() {
        return tvLiveTime;
    }

    public ExpandableTextView getExpandableTextView() {
        return expandableTextView;
    }

    public ImageView getIvShare() {
        return ivShare;
    }

    public View getUnderline() {
        return underline;
    }
}
