/*
 * Copies the views with ids tabLayout and viewpager from source into a MyScheduleActivity's
 * mTabLayout and mViewpager, casting each to its field's type; findRequiredView fails when either
 * id is missing and names the field in its message.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class MyScheduleActivity$$ViewBinder<T extends com.dalterel.ztc.activity.MyScheduleActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  /**
   * Clears both references so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
