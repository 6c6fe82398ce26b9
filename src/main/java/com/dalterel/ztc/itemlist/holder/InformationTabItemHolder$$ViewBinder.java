/*
 * Wires an InformationTabItemHolder to the views of its row layout through ButterKnife. bind looks
 * up each required view by resource id in the source, casts it to its field's type and stores it
 * on the holder. unbind clears the same four fields. bind has to run before the holder reads its
 * views, and they are null again after unbind.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemHolder$$ViewBinder<T extends InformationTabItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that quotes the description string when the id is
    // missing, so a layout without any of these ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
    target.ivTitleImage = finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_articleTimeAuthor, "field 'tvArticleAuthor'");
    target.tvArticleAuthor = finder.castView(view, R.id.tv_articleTimeAuthor, "field 'tvArticleAuthor'");
    // underline is stored as a plain View, so no cast step is needed.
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
