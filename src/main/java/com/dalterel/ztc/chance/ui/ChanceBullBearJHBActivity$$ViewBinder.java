/*
 * Binds the four view fields of a ChanceBullBearJHBActivity by resource id, and nulls them on
 * unbind.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.widget.OptionsWight;
import com.dalterel.ztc.chart.weidgt.BullBearJHBView;

public class ChanceBullBearJHBActivity$$ViewBinder<T extends ChanceBullBearJHBActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required and is cast to the field's declared type. The quoted string names the
   * field if the lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cycleOptionsView, "field 'mCycleOptionsView'");
    target.mCycleOptionsView = finder.castView(view, R.id.cycleOptionsView, "field 'mCycleOptionsView'");
    view = finder.findRequiredView(source, R.id.streetGoodOptionsView, "field 'mStreetGoodOptionsView'");
    target.mStreetGoodOptionsView = finder.castView(view, R.id.streetGoodOptionsView, "field 'mStreetGoodOptionsView'");
    view = finder.findRequiredView(source, R.id.bullBearView, "field 'mBullBearView'");
    target.mBullBearView = finder.castView(view, R.id.bullBearView, "field 'mBullBearView'");
    view = finder.findRequiredView(source, R.id.tv_NxRatio, "field 'mTvNxRatio'");
    target.mTvNxRatio = finder.castView(view, R.id.tv_NxRatio, "field 'mTvNxRatio'");
  }

  /**
   * Clears the same four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mCycleOptionsView = null;
    target.mStreetGoodOptionsView = null;
    target.mBullBearView = null;
    target.mTvNxRatio = null;
  }
}
