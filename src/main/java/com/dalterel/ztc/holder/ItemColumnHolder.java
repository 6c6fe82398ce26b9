/*
 * Row holder for a column list item that shows an author and one article. The inflater constructor
 * builds item_column and delegates to the View constructor, which binds the five fields through
 * ButterKnife. Getters hand the views to whatever fills the row.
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
import com.dalterel.ztc.widget.CircleImageView;

public class ItemColumnHolder extends RecyclerView.ViewHolder {
    /**
     * ivAuthorAvatar is the project's CircleImageView, so the view with this id in item_column
     * must be of that type or the cast during binding fails.
     */
    @Bind(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @Bind(R.id.tv_attention_status)
    TextView tvAttentionStatus;
    @Bind(R.id.tv_authorName)
    TextView tvAuthorName;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    public ItemColumnHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_column, parent, false));
    }
    public ItemColumnHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    public TextView getTvIntroduce() {
        return tvIntroduce;
    }

    public TextView getTvAuthorName() {
        return tvAuthorName;
    }

    public TextView getTvAttentionStatus() {
        return tvAttentionStatus;
    }

    public CircleImageView getIvAuthorAvatar() {
        return ivAuthorAvatar;
    }

    public TextView getTvArticleTitle() {
        return tvArticleTitle;
    }
}
