/*
 * Fills ItemHkdataPoplarYjgbHolder's three TextView fields from a row view in the order
 * tvSecuAbbr, tvSecuCode, tvReleaseTime. unbind sets all three to null, so the holder's getters
 * return null after unbinding.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarYjgbHolder$$ViewBinder<T extends ItemHkdataPoplarYjgbHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from source, binding stops at that field and the
   * failure names the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    view = finder.findRequiredView(source, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    target.tvReleaseTime = finder.castView(view, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
  }

  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.tvReleaseTime = null;
  }
}
