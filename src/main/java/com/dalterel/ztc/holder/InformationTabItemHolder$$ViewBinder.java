/*
 * Binds the four views of an InformationTabItemHolder from its item view and clears all four on
 * unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemHolder$$ViewBinder<T extends InformationTabItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
    target.ivTitleImage = finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The tvArticleAuthor field is filled from the view with id tv_articleTimeAuthor. The
    // description uses the field name, so a failure names the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_articleTimeAuthor, "field 'tvArticleAuthor'");
    target.tvArticleAuthor = finder.castView(view, R.id.tv_articleTimeAuthor, "field 'tvArticleAuthor'");
    // There is no castView here because the underline field is a plain View, so any view class
    // carrying this id is accepted.
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    target.underline = view;
  }

  @Override public void unbind(T target) {
    target.ivTitleImage = null;
    target.tvTitle = null;
    target.tvArticleAuthor = null;
    target.underline = null;
  }
}
