/*
 * Connects a PJController to its layout: bind finds each of the nine views by id in source, casts
 * it to the type of the matching field and assigns it, and unbind sets the same nine fields back
 * to null. No click handlers are attached, so this binding only supplies the views that
 * refreshData writes to.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.PriceUpZoneView;

public class PJController$$ViewBinder<T extends PJController> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an exception with the quoted field description when an id is missing
   * from source, and castView does the same for a type mismatch, so every id here must exist in
   * the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_flagMaxExRightGoalPrice, "field 'tvFlagMaxExRightGoalPrice'");
    target.tvFlagMaxExRightGoalPrice = finder.castView(view, R.id.tv_flagMaxExRightGoalPrice, "field 'tvFlagMaxExRightGoalPrice'");
    view = finder.findRequiredView(source, R.id.tv_UpZonePrice, "field 'tvUpZonePrice'");
    target.tvUpZonePrice = finder.castView(view, R.id.tv_UpZonePrice, "field 'tvUpZonePrice'");
    view = finder.findRequiredView(source, R.id.tv_MaxRate, "field 'tvMaxRate'");
    target.tvMaxRate = finder.castView(view, R.id.tv_MaxRate, "field 'tvMaxRate'");
    view = finder.findRequiredView(source, R.id.priceUpZoneView, "field 'priceUpZoneView'");
    target.priceUpZoneView = finder.castView(view, R.id.priceUpZoneView, "field 'priceUpZoneView'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.ll_chart, "field 'mChart'");
  }

  /**
   * Clearing the fields lets the controller drop its references to the views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvPrice = null;
    target.tvSeCuCode = null;
    target.tvChange = null;
    target.tvFlagMaxExRightGoalPrice = null;
    target.tvUpZonePrice = null;
    target.tvMaxRate = null;
    target.priceUpZoneView = null;
    target.mChart = null;
  }
}
