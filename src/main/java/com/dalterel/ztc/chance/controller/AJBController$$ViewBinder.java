/*
 * Fills the view fields of AJBController from an inflated layout and clears them again. bind looks
 * up each id in source, casts the view to the field's declared type and stores it in the target.
 * unbind sets the same seven fields back to null, so the controller must not touch its views after
 * unbind until it is bound again.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.LineView;

public class AJBController$$ViewBinder<T extends AJBController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in that error message; castView then checks that the view fits the field type.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    // The chart and its enclosing LinearLayout are bound separately, so refreshData can hide the
    // whole block while the chart keeps its data.
    view = finder.findRequiredView(source, R.id.ajbView, "field 'ajbView'");
    target.ajbView = finder.castView(view, R.id.ajbView, "field 'ajbView'");
    view = finder.findRequiredView(source, R.id.ll_ajbView, "field 'llAJBView'");
    target.llAJBView = finder.castView(view, R.id.ll_ajbView, "field 'llAJBView'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears every field that bind assigned, releasing the controller's references to the views.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.ajbView = null;
    target.llAJBView = null;
    target.tvPrice = null;
    target.tvRate = null;
    target.tvTime = null;
  }
}
