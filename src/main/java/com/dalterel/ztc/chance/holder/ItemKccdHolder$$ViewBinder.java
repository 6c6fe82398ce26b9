/*
 * Fills ItemKccdHolder's four TextView fields from a row view in the order tvDate, tvNumber,
 * tvShortSell, tvShortSellingAccountingFor. unbind clears the same four fields to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKccdHolder$$ViewBinder<T extends ItemKccdHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * This order follows the binder, not the field order in ItemKccdHolder. A missing id stops
   * binding at the first absent one, so the fields after it are not assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_ShortSell, "field 'tvShortSell'");
    target.tvShortSell = finder.castView(view, R.id.tv_ShortSell, "field 'tvShortSell'");
    view = finder.findRequiredView(source, R.id.tv_ShortSellingAccountingFor, "field 'tvShortSellingAccountingFor'");
    target.tvShortSellingAccountingFor = finder.castView(view, R.id.tv_ShortSellingAccountingFor, "field 'tvShortSellingAccountingFor'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvNumber = null;
    target.tvShortSell = null;
    target.tvShortSellingAccountingFor = null;
  }
}
