/*
 * ButterKnife binder that looks up tv_title and tv_time in the source and assigns them to
 * DecisionRefrenceViewHolder's fields; unbind nulls both fields again.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class DecisionRefrenceViewHolder$$ViewBinder<T extends com.dalterel.ztc.holder.DecisionRefrenceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the message, if the layout has no such view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears the field references so the holder no longer points at the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTime = null;
  }
}
