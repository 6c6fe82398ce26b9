/*
 * Binds the short-name and code TextViews of ItemHkdataCacheHolder from the ids tv_SecuAbbr and
 * tv_SecuCode. unbind clears both fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataCacheHolder$$ViewBinder<T extends ItemHkdataCacheHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Both views are required; a layout missing either id fails here with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = (TextView) finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
  }

  /**
   * Clears both fields so that the holder drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
  }
}
