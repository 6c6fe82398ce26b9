/*
 * Binds the rise/down layout, the only view this header uses, to its controller field.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class RiseDownListYYJXController$$ViewBinder<T extends RiseDownListYYJXController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rise_down_layout, "field 'mRiseDownLayout'");
    target.mRiseDownLayout = finder.castView(view, R.id.rise_down_layout, "field 'mRiseDownLayout'");
  }

  /**
   * Clears the single bound field, undoing bind.
   */
  @Override public void unbind(T target) {
    target.mRiseDownLayout = null;
  }
}
