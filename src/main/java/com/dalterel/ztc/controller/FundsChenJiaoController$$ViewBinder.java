/*
 * Binds the single flow chart view of FundsChenJiaoController through ButterKnife. The view is
 * looked up by id and cast in bind, and cleared in unbind.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsFlowView;

public class FundsChenJiaoController$$ViewBinder<T extends FundsChenJiaoController> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This throws if the chegnjiaot layout lacks the fundsFlowView id.
    view = finder.findRequiredView(source, R.id.fundsFlowView, "field 'fundsFlowView'");
    target.fundsFlowView = finder.castView(view, R.id.fundsFlowView, "field 'fundsFlowView'");
  }

  @Override
  public void unbind(T target) {
    target.fundsFlowView = null;
  }
}
