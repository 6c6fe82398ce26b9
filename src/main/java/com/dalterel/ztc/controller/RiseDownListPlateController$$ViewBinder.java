/*
 * Binds the plate header's rise/down layout and its four value text views (average change, rise,
 * level and fall counts) to the controller's fields by view id, and clears them in unbind.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class RiseDownListPlateController$$ViewBinder<T extends RiseDownListPlateController> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these five ids makes binding fail with an
   * error rather than leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rise_down_layout, "field 'mRiseDownLayout'");
    target.mRiseDownLayout = finder.castView(view, R.id.rise_down_layout, "field 'mRiseDownLayout'");
    view = finder.findRequiredView(source, R.id.tv_jungrain_value, "field 'tvJungrainValue'");
    target.tvJungrainValue = finder.castView(view, R.id.tv_jungrain_value, "field 'tvJungrainValue'");
    view = finder.findRequiredView(source, R.id.tv_rise_value, "field 'tvRiseValue'");
    target.tvRiseValue = finder.castView(view, R.id.tv_rise_value, "field 'tvRiseValue'");
    view = finder.findRequiredView(source, R.id.tv_level_value, "field 'tvLevelValue'");
    target.tvLevelValue = finder.castView(view, R.id.tv_level_value, "field 'tvLevelValue'");
    view = finder.findRequiredView(source, R.id.tv_fall_value, "field 'tvFallValue'");
    target.tvFallValue = finder.castView(view, R.id.tv_fall_value, "field 'tvFallValue'");
  }

  /**
   * Resets all five bound fields to null, matching bind exactly, so no view references remain on
   * the controller.
   */
  @Override public void unbind(T target) {
    target.mRiseDownLayout = null;
    target.tvJungrainValue = null;
    target.tvRiseValue = null;
    target.tvLevelValue = null;
    target.tvFallValue = null;
  }
}
