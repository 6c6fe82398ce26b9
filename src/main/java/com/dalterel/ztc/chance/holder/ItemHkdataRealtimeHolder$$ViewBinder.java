/*
 * Fills ItemHkdataRealtimeHolder's tvSecuAbbr and tvSecuCode fields from a row view, failing with
 * the quoted field name if either id is missing. unbind resets both fields to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataRealtimeHolder$$ViewBinder<T extends ItemHkdataRealtimeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that the holder's constructor passes to ButterKnife.bind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
  }

  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
  }
}
