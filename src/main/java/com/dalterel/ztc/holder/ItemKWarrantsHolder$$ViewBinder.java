/*
 * Binds the five text views of ItemKWarrantsHolder from the row view and clears them in unbind,
 * one field per id.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKWarrantsHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKWarrantsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the declared order and stop at the first absent id, since findRequiredView
   * throws rather than returning null; castView then turns the plain View into a TextView for the
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
    target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
    view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
    target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
    view = finder.findRequiredView(source, R.id.tv_changeInTheAmount, "field 'tvChangeInTheAmount'");
    target.tvChangeInTheAmount = finder.castView(view, R.id.tv_changeInTheAmount, "field 'tvChangeInTheAmount'");
    view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
    target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
  }

  /**
   * After unbind the holder keeps no reference to the row's views, and every getter returns null.
   */
  @Override public void unbind(T target) {
    target.tvCompanyName = null;
    target.tvNumberCode = null;
    target.tvCurrentPrice = null;
    target.tvChangeInTheAmount = null;
    target.tvTurnover = null;
  }
}
