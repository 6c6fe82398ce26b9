/*
 * Finds the single tv_time view in source for an ItemMeetingHeaderHolder, failing with the field
 * name if it is missing or not a TextView, and clears it again in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalterel.ztc.R;

public class ItemMeetingHeaderHolder$$ViewBinder<T extends ItemMeetingHeaderHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
  }
}
