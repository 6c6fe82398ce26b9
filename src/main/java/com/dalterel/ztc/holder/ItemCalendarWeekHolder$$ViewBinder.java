/*
 * Binds the single week TextView of an ItemCalendarWeekHolder and throws during bind if the item
 * view has no TextView with id tv_calendar_week. unbind nulls the field.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCalendarWeekHolder$$ViewBinder<T extends ItemCalendarWeekHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_calendar_week, "field 'tvCalendarWeek'");
    target.tvCalendarWeek = finder.castView(view, R.id.tv_calendar_week, "field 'tvCalendarWeek'");
  }

  @Override public void unbind(T target) {
    target.tvCalendarWeek = null;
  }
}
