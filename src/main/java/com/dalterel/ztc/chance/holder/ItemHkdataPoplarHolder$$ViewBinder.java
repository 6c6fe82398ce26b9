/*
 * Fills ItemHkdataPoplarHolder's two TextView fields from a row view: bind finds each id in source
 * and casts it into its field, and unbind sets both fields back to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarHolder$$ViewBinder<T extends ItemHkdataPoplarHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If tv_SecuAbbr is absent from source, the lookup fails with 'tvSecuAbbr' named in the
    // message.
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
