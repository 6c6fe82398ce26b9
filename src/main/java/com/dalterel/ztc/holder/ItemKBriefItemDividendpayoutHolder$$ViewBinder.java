/*
 * Fills the three text fields of an ItemKBriefItemDividendpayoutHolder from its row and nulls them
 * on unbind. Each id is looked up in source, cast to TextView and stored directly in the holder's
 * package-private field.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemDividendpayoutHolder$$ViewBinder<T extends ItemKBriefItemDividendpayoutHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if the row lacks tv_FiscalYear, binding throws here before the later two
    // fields are touched.
    view = finder.findRequiredView(source, R.id.tv_FiscalYear, "field 'tvFiscalYear'");
    target.tvFiscalYear = finder.castView(view, R.id.tv_FiscalYear, "field 'tvFiscalYear'");
    view = finder.findRequiredView(source, R.id.tv_Statement, "field 'tvStatement'");
    target.tvStatement = finder.castView(view, R.id.tv_Statement, "field 'tvStatement'");
    view = finder.findRequiredView(source, R.id.tv_DividendPayableDate, "field 'tvDividendPayableDate'");
    target.tvDividendPayableDate = finder.castView(view, R.id.tv_DividendPayableDate, "field 'tvDividendPayableDate'");
  }

  /**
   * Clears the same three fields so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvFiscalYear = null;
    target.tvStatement = null;
    target.tvDividendPayableDate = null;
  }
}
