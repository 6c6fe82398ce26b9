/*
 * Binds TurnoverListController's mRiseDownLayout field to the view with id rise_down_layout in
 * source, failing when that view is missing, and nulls the field again on unbind.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.RiseDownLayout;

public class TurnoverListController$$ViewBinder<T extends TurnoverListController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rise_down_layout, "field 'mRiseDownLayout'");
    target.mRiseDownLayout = finder.castView(view, R.id.rise_down_layout, "field 'mRiseDownLayout'");
  }

  @Override public void unbind(T target) {
    target.mRiseDownLayout = null;
  }
}
