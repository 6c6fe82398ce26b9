/*
 * Holds one row of the collected-article list. It inflates collect_article_item and lets
 * ButterKnife fill the four view fields. Callers get the title, the time/author text, the title
 * image and the selection image through getters and populate them.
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

public class CollectArticleItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_articleTimeAuthor)
    TextView tvArticleTimeAuthor;
    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;
    @Bind(R.id.iv_select)
    ImageView ivSelect;

    /**
     * attachToRoot false applies parent's layout params without adding the row yet; the
     * RecyclerView attaches it when it shows the row.
     */
    public CollectArticleItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.collect_article_item, parent, false));
    }

    /**
     * Binding here guarantees that the getters return views from this row and not null.
     */
    public CollectArticleItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }

    public TextView getTvArticleTimeAuthor() {
        return tvArticleTimeAuthor;
    }

    public ImageView getIvSelect() {
        return ivSelect;
    }
}
