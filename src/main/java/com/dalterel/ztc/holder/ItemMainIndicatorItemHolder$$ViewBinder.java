/*
 * Assigns the date, number and percentage views of an ItemMainIndicatorItemHolder from source by
 * resource id, failing with the quoted field name if a view is missing or of the wrong type.
 * unbind clears the same three fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalterel.ztc.R;

public class ItemMainIndicatorItemHolder$$ViewBinder<T extends ItemMainIndicatorItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_date, "field 'tvTimeDate'");
    target.tvTimeDate = finder.castView(view, R.id.tv_time_date, "field 'tvTimeDate'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_percentage, "field 'tvPercentage'");
    target.tvPercentage = finder.castView(view, R.id.tv_percentage, "field 'tvPercentage'");
  }

  /**
   * After this the holder's getters return null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTimeDate = null;
    target.tvNumber = null;
    target.tvPercentage = null;
  }
}
