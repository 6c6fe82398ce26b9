/*
 * Binds the buyback chart component of FundsDetailBuyBackController to its field through
 * ButterKnife, and clears the field in unbind.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsBuyBackComponent;

public class FundsDetailBuyBackController$$ViewBinder<T extends FundsDetailBuyBackController> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This throws if the funds_detail_buyback layout has no tv_Buyback view.
    view = finder.findRequiredView(source, R.id.tv_Buyback, "field 'tvBuyback'");
    target.tvBuyback = finder.castView(view, R.id.tv_Buyback, "field 'tvBuyback'");
  }

  @Override
  public void unbind(T target) {
    target.tvBuyback = null;
  }
}
