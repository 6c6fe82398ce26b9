/*
 * Connects an ItemDividendsItemHolder's three TextView fields to views in its row layout. bind
 * looks up each id in the source view (findRequiredView fails if the id is absent), then casts the
 * view and stores it on the target. unbind sets the same fields back to null so the holder no
 * longer references them.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemDividendsItemHolder$$ViewBinder<T extends ItemDividendsItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_FiscalYear, "field 'tvFiscalYear'");
    // castView's return type is inferred from the TextView field, so no cast is written here,
    // unlike the explicit casts in the other binders.
    target.tvFiscalYear = finder.castView(view, R.id.tv_FiscalYear, "field 'tvFiscalYear'");
    view = finder.findRequiredView(source, R.id.tv_DividendPayableDate, "field 'tvDividendPayableDate'");
    target.tvDividendPayableDate = finder.castView(view, R.id.tv_DividendPayableDate, "field 'tvDividendPayableDate'");
    view = finder.findRequiredView(source, R.id.tv_Statement, "field 'tvStatement'");
    target.tvStatement = finder.castView(view, R.id.tv_Statement, "field 'tvStatement'");
  }

  @Override public void unbind(T target) {
    target.tvFiscalYear = null;
    target.tvDividendPayableDate = null;
    target.tvStatement = null;
  }
}
