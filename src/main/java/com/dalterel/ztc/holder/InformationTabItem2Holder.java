/*
 * Holds one list item made of a title, a background image and a nested RecyclerView, inflated from
 * information_tab_item2. The companion view binder fills the three annotated fields in the
 * constructor, and callers reach the views through the getters.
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

public class InformationTabItem2Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_topic_background)
    ImageView mTopicBackground;
    @Bind(R.id.tv_topics_title)
    TextView  mTopicTitle;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, because
     * RecyclerView attaches the item view itself.
     */
    public InformationTabItem2Holder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item2, parent, false));
    }

    public InformationTabItem2Holder(View itemView) {
        super(itemView);
        // Must run after super; it fills all three annotated fields from this item view.
        ButterKnife.bind(this, itemView);

    }

    public ImageView getTopicBackground() {
        return mTopicBackground;
    }

    public TextView getTopicTitle() {
        return mTopicTitle;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
