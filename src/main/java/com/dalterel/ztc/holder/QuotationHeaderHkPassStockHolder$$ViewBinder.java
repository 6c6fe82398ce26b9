/*
 * Assigns the mInflow and mLimit TextViews from tv_Inflow and tv_limit and nulls both on unbind.
 * The binder uses the holder's m-prefixed field names, so renaming a field means changing it in
 * both classes.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderHkPassStockHolder$$ViewBinder<T extends QuotationHeaderHkPassStockHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_Inflow, "field 'mInflow'");
      target.mInflow = finder.castView(view, R.id.tv_Inflow, "field 'mInflow'");
      view = finder.findRequiredView(source, R.id.tv_limit, "field 'mLimit'");
      target.mLimit = finder.castView(view, R.id.tv_limit, "field 'mLimit'");
    }

    @Override public void unbind(T target) {
      target.mInflow = null;
      target.mLimit = null;
    }
  }
