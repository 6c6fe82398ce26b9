/*
 * Holds one row of the collected-topic list, inflated from collect_topic_item. The constructor
 * binds the image, title, time and selection views through ButterKnife, so the getters return them
 * ready for callers to fill.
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

public class CollectTopicItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_select)
    ImageView ivSelect;

    /**
     * attachToRoot false keeps the parent's layout params and leaves attaching the row to the
     * RecyclerView.
     */
    public CollectTopicItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.collect_topic_item, parent, false));
    }

    public CollectTopicItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvSelect() {
        return ivSelect;
    }
}
