/*
 * Binds the eight views of an ItemColumn1Holder row: the author's avatar, attention status, name
 * and time, then the article container with its image, title and time. Each view is looked up in
 * source as a required view and cast to the holder field's type, including CircleImageView for the
 * avatar and RelativeLayout for the article block. unbind sets all eight fields to null so a
 * discarded holder no longer keeps the row's views reachable.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemColumn1Holder$$ViewBinder<T extends ItemColumn1Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
    target.ivAuthorAvatar = finder.castView(view, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
    view = finder.findRequiredView(source, R.id.tv_attention_status, "field 'tvAttentionStatus'");
    target.tvAttentionStatus = finder.castView(view, R.id.tv_attention_status, "field 'tvAttentionStatus'");
    view = finder.findRequiredView(source, R.id.tv_authorName, "field 'tvAuthorName'");
    target.tvAuthorName = finder.castView(view, R.id.tv_authorName, "field 'tvAuthorName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The article container is bound as a RelativeLayout. If the layout changes that element to
    // another view type, the cast fails and binding stops with an error naming rlArticle.
    view = finder.findRequiredView(source, R.id.rl_article, "field 'rlArticle'");
    target.rlArticle = finder.castView(view, R.id.rl_article, "field 'rlArticle'");
    view = finder.findRequiredView(source, R.id.iv_article_img, "field 'ivArticleImg'");
    target.ivArticleImg = finder.castView(view, R.id.iv_article_img, "field 'ivArticleImg'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.tv_article_time, "field 'tvArticleTime'");
    target.tvArticleTime = finder.castView(view, R.id.tv_article_time, "field 'tvArticleTime'");
  }

  @Override public void unbind(T target) {
    target.ivAuthorAvatar = null;
    target.tvAttentionStatus = null;
    target.tvAuthorName = null;
    target.tvTime = null;
    target.rlArticle = null;
    target.ivArticleImg = null;
    target.tvArticleTitle = null;
    target.tvArticleTime = null;
  }
}
