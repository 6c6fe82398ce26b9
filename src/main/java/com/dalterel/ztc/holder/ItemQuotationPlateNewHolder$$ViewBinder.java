/*
 * Fills the tv_type, tv_grains and tv_company TextViews of an ItemQuotationPlateNewHolder in bind
 * and nulls them in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationPlateNewHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemQuotationPlateNewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups run in the order shown, and the first view that is missing or of the wrong type
    // throws an exception naming that field, so the later fields stay unset.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_grains, "field 'tvGrains'");
    target.tvGrains = finder.castView(view, R.id.tv_grains, "field 'tvGrains'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvGrains = null;
    target.tvCompany = null;
  }
}
