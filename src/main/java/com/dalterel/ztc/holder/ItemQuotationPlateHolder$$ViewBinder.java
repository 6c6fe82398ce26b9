/*
 * Fills the three TextView fields of an ItemQuotationPlateHolder from its row view in bind, and
 * nulls them in unbind so the holder no longer references those views.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationPlateHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemQuotationPlateHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, and
    // castView does the same when the view's class does not match the field.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_totalChange, "field 'tvTotalChange'");
    target.tvTotalChange = finder.castView(view, R.id.tv_totalChange, "field 'tvTotalChange'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvTotalChange = null;
    target.tvSecuAbbr = null;
  }
}
