/*
 * Wires StockDerivativeController's six annotated fields to views found by id under the source
 * view, and clears them again in unbind.
 */
package com.dalterel.ztc.controller.kchart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

// Generated code from Butter Knife. Do not modify!
public class StockDerivativeController$$ViewBinder<T extends StockDerivativeController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field description in its message,
    // and castView converts the found view to the field's declared type; each pair is independent
    // of the others.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_change_l, "field 'tvChangeL'");
    target.tvChangeL = finder.castView(view, R.id.tv_change_l, "field 'tvChangeL'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.ll_mainSecu, "field 'llMainSecu'");
    target.llMainSecu = finder.castView(view, R.id.ll_mainSecu, "field 'llMainSecu'");
  }

  /**
   * Nulls every bound field so the controller keeps no view references; the fields are not usable
   * again until bind runs once more.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvSecuAbbr = null;
    target.tvPrice = null;
    target.tvChangeL = null;
    target.tvChange = null;
    target.llMainSecu = null;
  }
}
