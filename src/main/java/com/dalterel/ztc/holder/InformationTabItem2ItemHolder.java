/*
 * Holds one row of the nested list, an image and a content text, inflated from
 * information_tab_item2_item. ButterKnife binds both in the constructor, so the getters return
 * live views from the start.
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

public class InformationTabItem2ItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_topic_image)
    ImageView ivTopicImage;
    @Bind(R.id.tv_topics_content)
    TextView  tvTopicsContent;

    /**
     * attachToRoot is false because RecyclerView adds the returned view to the parent itself; the
     * parent is used only for layout params.
     */
    public InformationTabItem2ItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item2_item, parent, false));
    }

    public InformationTabItem2ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public ImageView getIvTopicImage() {
        return ivTopicImage;
    }

    public TextView getTvTopicsContent() {
        return tvTopicsContent;
    }
}
