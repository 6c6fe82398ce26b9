/*
 * Holds one search_item_author row for a RecyclerView and exposes its author views and article
 * block through getters. All eight fields are assigned by the generated binder when the
 * constructor calls ButterKnife.bind.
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

public class SearchItemAuthorHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_author_avatar)
    ImageView ivAuthorAvatar;
    @Bind(R.id.tv_attention_status)
    TextView tvAttentionStatus;
    @Bind(R.id.tv_authorName)
    TextView tvAuthorName;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    /**
     * This is the article block container, and its image, title and time are bound as separate
     * fields.
     */
    @Bind(R.id.rl_article)
    RelativeLayout rlArticle;
    @Bind(R.id.iv_article_img)
    ImageView ivArticleImg;
    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    @Bind(R.id.tv_article_time)
    TextView tvArticleTime;

    public SearchItemAuthorHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with false lets RecyclerView attach the row itself while the parent still
        // supplies layout params.
        this(layoutInflater.inflate(R.layout.search_item_author, viewGroup, false));
    }

    public SearchItemAuthorHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means each holder looks up its views once, and the getters
        // return the same references each time the row is reused.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvIntroduce() {
        return tvIntroduce;
    }

    public TextView getTvAttentionStatus() {
        return tvAttentionStatus;
    }

    public RelativeLayout getRlArticle() {
        return rlArticle;
    }

    public TextView getTvAuthorName() {
        return tvAuthorName;
    }

    public ImageView getIvArticleImg() {
        return ivArticleImg;
    }

    public ImageView getIvAuthorAvatar() {
        return ivAuthorAvatar;
    }

    public TextView getTvArticleTime() {
        return tvArticleTime;
    }

    public TextView getTvArticleTitle() {
        return tvArticleTitle;
    }
}
