/*
 * Wires the title image, title, time and selection image of a collected-topic row to the holder's
 * fields and clears them on unbind. It shares ids such as tv_title and iv_select with the article
 * row, but looks them up only inside the source row passed in.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class CollectTopicItemHolder$$ViewBinder<T extends com.dalterel.ztc.holder.CollectTopicItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. A missing id, or a wrong view type, aborts binding with an error that
   * names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
    target.ivTitleImage = finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
  }

  @Override public void unbind(T target) {
    target.ivTitleImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivSelect = null;
  }
}
