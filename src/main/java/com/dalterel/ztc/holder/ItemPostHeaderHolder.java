/*
 * Holds a header row inflated from item_post_header: a bar, a group title and a group time, each a
 * TextView. The adapter builds it with inflater and parent and then fills or styles the views
 * returned by the getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemPostHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * The id rl_group is bound to a field named rectangleBar; keep this pair in step with the
     * binder.
     */
    @Bind(R.id.rl_group)
    TextView rectangleBar;

    @Bind(R.id.tv_groupTitle)
    TextView tvGroupTitle;

    @Bind(R.id.tv_groupTime)
    TextView tvGroupTime;

    public ItemPostHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_post_header, parent, false));
    }

    public ItemPostHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getRectangleBar() {
        return rectangleBar;
    }

    public TextView getTvGroupTime() {
        return tvGroupTime;
    }

    public TextView getTvGroupTitle() {
        return tvGroupTitle;
    }
}
