/*
 * Wires the ten view fields of a CMFBActivity to views found in source by resource id, and clears
 * them again. bind looks up each id with findRequiredView, passing the field name as the
 * description used if the view is absent. castView then converts the view to the field's declared
 * type, except for underline, which is a plain View and is assigned directly. unbind nulls the
 * same ten fields, so the activity must not use them after unbinding.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.CMFBView;
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class CMFBActivity$$ViewBinder<T extends CMFBActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these ids makes findRequiredView fail
   * instead of leaving a field null. The quoted string names the field in that failure. No lookup
   * depends on another, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_average_cost, "field 'tvAverageCost'");
    target.tvAverageCost = finder.castView(view, R.id.tv_average_cost, "field 'tvAverageCost'");
    view = finder.findRequiredView(source, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    target.tvAnalysisCycle = finder.castView(view, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    view = finder.findRequiredView(source, R.id.tv_profit_ratio, "field 'tvProfitRatio'");
    target.tvProfitRatio = finder.castView(view, R.id.tv_profit_ratio, "field 'tvProfitRatio'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    // There is no castView step because the field is declared as View, which is already what
    // findRequiredView returns.
    target.underline = view;
    view = finder.findRequiredView(source, R.id.tv_view_stock, "field 'tvViewStock'");
    target.tvViewStock = finder.castView(view, R.id.tv_view_stock, "field 'tvViewStock'");
    view = finder.findRequiredView(source, R.id.CMFBView, "field 'cmfbView'");
    target.cmfbView = finder.castView(view, R.id.CMFBView, "field 'cmfbView'");
    view = finder.findRequiredView(source, R.id.myPb, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.myPb, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Resets exactly the fields that bind set, so the activity keeps no references to its views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvAverageCost = null;
    target.tvAnalysisCycle = null;
    target.tvProfitRatio = null;
    target.underline = null;
    target.tvViewStock = null;
    target.cmfbView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
  }
}
