/*
 * Binds CalendarController's four view fields: bind looks up each ID in the source view, casts the
 * view to the field's type and assigns it, and unbind sets the same four fields back to null.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class CalendarController$$ViewBinder<T extends com.dalterel.ztc.controller.CalendarController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is not found, and the quoted text names the field in
    // that error message.
    view = finder.findRequiredView(source, R.id.slSchedule, "field 'mScheduleLayout'");
    target.mScheduleLayout = finder.castView(view, R.id.slSchedule, "field 'mScheduleLayout'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_returnToday, "field 'mTvReturnToday'");
    target.mTvReturnToday = finder.castView(view, R.id.tv_returnToday, "field 'mTvReturnToday'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch'");
    target.mIvSwitch = finder.castView(view, R.id.iv_switch, "field 'mIvSwitch'");
  }

  @Override
  public void unbind(T target) {
    target.mScheduleLayout = null;
    target.mTvDate = null;
    target.mTvReturnToday = null;
    target.mIvSwitch = null;
  }
}
