/*
 * Fills the view fields of AJHkDataController from an inflated layout and clears them again. bind
 * finds each id in source, casts it to the field type and assigns it to the target. unbind sets
 * all seven fields back to null. The two premium-rate views follow layout ids that differ from
 * their field names: tv_premiumRate1 feeds tvPremiumRate, and tv_premiumRate2 feeds
 * tvPremiumRate2.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.LineView;

public class AJHkDataController$$ViewBinder<T extends AJHkDataController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw; the quoted text names the field in that message,
    // and castView checks the view against the field type.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.ajbView, "field 'ajbView'");
    target.ajbView = finder.castView(view, R.id.ajbView, "field 'ajbView'");
    view = finder.findRequiredView(source, R.id.ll_ajbView, "field 'llAJBView'");
    target.llAJBView = finder.castView(view, R.id.ll_ajbView, "field 'llAJBView'");
    // The layout id ends in 1 while the field has no suffix; both names must be kept as they are
    // for the binding to match.
    view = finder.findRequiredView(source, R.id.tv_premiumRate1, "field 'tvPremiumRate'");
    target.tvPremiumRate = finder.castView(view, R.id.tv_premiumRate1, "field 'tvPremiumRate'");
    view = finder.findRequiredView(source, R.id.tv_premiumRate2, "field 'tvPremiumRate2'");
    target.tvPremiumRate2 = finder.castView(view, R.id.tv_premiumRate2, "field 'tvPremiumRate2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears every field assigned in bind, dropping the controller's references to its views.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.ajbView = null;
    target.llAJBView = null;
    target.tvPremiumRate = null;
    target.tvPremiumRate2 = null;
    target.tvTime = null;
  }
}
