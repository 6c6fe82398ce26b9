/*
 * Binds the short-selling chart of FundsDetailShortstController to its field through ButterKnife,
 * and clears the field again in unbind.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class FundsDetailShortstController$$ViewBinder<T extends FundsDetailShortstController> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This throws if the funds_detail_shortst layout lacks the shortSellView id.
    view = finder.findRequiredView(source, R.id.shortSellView, "field 'shortSellView'");
    target.shortSellView = finder.castView(view, R.id.shortSellView, "field 'shortSellView'");
  }

  @Override
  public void unbind(T target) {
    target.shortSellView = null;
  }
}
