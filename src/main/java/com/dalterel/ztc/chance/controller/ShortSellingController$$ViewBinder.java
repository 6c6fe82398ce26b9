/*
 * Connects the eight view fields of a ShortSellingController to views looked up by id in a source,
 * and later clears them. bind looks up each id through the finder, casts the view to the field's
 * declared type and stores it on the target. unbind nulls the same eight fields, so the target
 * stops holding the views. bind has to run before the controller's refreshData, which uses these
 * fields without null checks.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class ShortSellingController$$ViewBinder<T extends ShortSellingController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description appears only in ButterKnife's error message, thrown when the id is
    // missing from the source or the view has the wrong type, so a layout mismatch names the
    // broken field.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = (TextView) finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.shortSellView, "field 'shortSellView'");
    // The layout must declare a FundsShortComponent at this id, or the cast fails during binding
    // rather than at first use.
    target.shortSellView = (FundsShortComponent) finder.castView(view, R.id.shortSellView, "field 'shortSellView'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'mChart'");
    target.mChart = (LinearLayout) finder.castView(view, R.id.ll_chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.tv_five_day_rate_desc, "field 'tvFiveDayRateDesc'");
    target.tvFiveDayRateDesc = (TextView) finder.castView(view, R.id.tv_five_day_rate_desc, "field 'tvFiveDayRateDesc'");
    view = finder.findRequiredView(source, R.id.tv_five_day_rate, "field 'tvFiveDayRate'");
    target.tvFiveDayRate = (TextView) finder.castView(view, R.id.tv_five_day_rate, "field 'tvFiveDayRate'");
    view = finder.findRequiredView(source, R.id.tv_three_month_rate_desc, "field 'tvThreeMonthRateDesc'");
    target.tvThreeMonthRateDesc = (TextView) finder.castView(view, R.id.tv_three_month_rate_desc, "field 'tvThreeMonthRateDesc'");
    view = finder.findRequiredView(source, R.id.tv_three_month_rate, "field 'tvThreeMonthRate'");
    target.tvThreeMonthRate = (TextView) finder.castView(view, R.id.tv_three_month_rate, "field 'tvThreeMonthRate'");
  }

  /**
   * Clears exactly the fields set in bind, so any field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.shortSellView = null;
    target.mChart = null;
    target.tvFiveDayRateDesc = null;
    target.tvFiveDayRate = null;
    target.tvThreeMonthRateDesc = null;
    target.tvThreeMonthRate = null;
  }
}
