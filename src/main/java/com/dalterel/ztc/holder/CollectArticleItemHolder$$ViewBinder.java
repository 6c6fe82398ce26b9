/*
 * Links the title and time/author text views, the title image and the selection image of a
 * collected-article row to the holder. unbind nulls the four fields so the holder no longer keeps
 * the row's views.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class CollectArticleItemHolder$$ViewBinder<T extends com.dalterel.ztc.holder.CollectArticleItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All four ids are required. A missing one, or a view that does not match the field's type,
   * aborts binding with an error naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_articleTimeAuthor, "field 'tvArticleTimeAuthor'");
    target.tvArticleTimeAuthor = finder.castView(view, R.id.tv_articleTimeAuthor, "field 'tvArticleTimeAuthor'");
    view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
    target.ivTitleImage = finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvArticleTimeAuthor = null;
    target.ivTitleImage = null;
    target.ivSelect = null;
  }
}
