/*
 * Fills ItemLeftandrightLeftXgbxHolder's tvSecuAbbr and tvSeCuCode fields from a row view, and
 * unbind clears both to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLeftandrightLeftXgbxHolder$$ViewBinder<T extends ItemLeftandrightLeftXgbxHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    // The id here is tv_seCuCode with a lowercase s, unlike the tv_SecuCode used by other holders,
    // so the layout must declare this exact spelling.
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
  }

  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
  }
}
