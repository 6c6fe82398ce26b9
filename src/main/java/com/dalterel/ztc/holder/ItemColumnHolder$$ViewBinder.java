/*
 * Fills the five views of a column row (avatar, attention status, author name, introduction,
 * article title) into an ItemColumnHolder from the given source, and unbind drops those
 * references.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemColumnHolder$$ViewBinder<T extends ItemColumnHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder knows how to search, such as the holder's item view. The one
   * view variable is reused for each lookup, and castView then converts it to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
    target.ivAuthorAvatar = finder.castView(view, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
    view = finder.findRequiredView(source, R.id.tv_attention_status, "field 'tvAttentionStatus'");
    target.tvAttentionStatus = finder.castView(view, R.id.tv_attention_status, "field 'tvAttentionStatus'");
    view = finder.findRequiredView(source, R.id.tv_authorName, "field 'tvAuthorName'");
    target.tvAuthorName = finder.castView(view, R.id.tv_authorName, "field 'tvAuthorName'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
  }

  /**
   * Nulls every field so the holder no longer references the row's views; its getters return null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivAuthorAvatar = null;
    target.tvAttentionStatus = null;
    target.tvAuthorName = null;
    target.tvIntroduce = null;
    target.tvArticleTitle = null;
  }
}
