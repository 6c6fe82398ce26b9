/*
 * Binds an ItemFooterprintHolder's ImageView and two TextViews to their ids in the row view. bind
 * fails through findRequiredView if an id is absent, casts each view to its field type and stores
 * it. unbind nulls the three fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemFooterprintHolder$$ViewBinder<T extends ItemFooterprintHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
    target.ivTitleImage = (ImageView) finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The layout id is written tv_articleTimeAuthor while the field is tvArticleTimeAuthor; the
    // R.id constant must match the layout exactly.
    view = finder.findRequiredView(source, R.id.tv_articleTimeAuthor, "field 'tvArticleTimeAuthor'");
    target.tvArticleTimeAuthor = (TextView) finder.castView(view, R.id.tv_articleTimeAuthor, "field 'tvArticleTimeAuthor'");
  }

  @Override public void unbind(T target) {
    target.ivTitleImage = null;
    target.tvTitle = null;
    target.tvArticleTimeAuthor = null;
  }
}
