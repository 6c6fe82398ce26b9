/*
 * Holds one item_column_1 row, which pairs an author header (avatar, name, time and attention
 * status) with an article block (image, title and time inside a RelativeLayout). ButterKnife fills
 * the annotated fields in the view constructor. The getters let an adapter populate both parts and
 * handle the article container as one view.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemColumn1Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @Bind(R.id.iv_article_img)
    ImageView ivArticleImg;

    @Bind(R.id.tv_attention_status)
    TextView tvAttentionStatus;

    @Bind(R.id.tv_authorName)
    TextView tvAuthorName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    @Bind(R.id.rl_article)
    RelativeLayout rlArticle;
    @Bind(R.id.tv_article_time)
    TextView tvArticleTime;


    /**
     * The row is inflated against the parent so it gets the parent's layout params, but it is not
     * attached, since RecyclerView adds rows itself.
     */
    public ItemColumn1Holder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_column_1, parent, false));
    }

    /**
     * ButterKnife.bind runs after super so that itemView is set; it fills all eight fields or
     * fails if any id is missing from this layout.
     */
    public ItemColumn1Holder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvArticleImg() {
        return ivArticleImg;
    }

    public TextView getTvArticleTitle() {
        return tvArticleTitle;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvAttentionStatus() {
        return tvAttentionStatus;
    }

    public RelativeLayout getRlArticle() {
        return rlArticle;
    }

    public CircleImageView getIvAuthorAvatar() {
        return ivAuthorAvatar;
    }

    public TextView getTvAuthorName() {
        return tvAuthorName;
    }

    public TextView getTvArticleTime() {
        return tvArticleTime;
    }
}
