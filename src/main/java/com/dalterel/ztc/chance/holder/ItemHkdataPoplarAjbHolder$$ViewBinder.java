/*
 * Binds three TextViews into ItemHkdataPoplarAjbHolder: short name, code and rate. These are the
 * same three views that the holder's setData writes. unbind nulls them.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarAjbHolder$$ViewBinder<T extends ItemHkdataPoplarAjbHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * The tv_SecuAbbr and tv_SecuCode ids are shared with other layouts in this package. Each lookup
   * only searches the given source, so rows from other layouts cannot interfere.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = (TextView) finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = (TextView) finder.castView(view, R.id.tv_rate, "field 'tvRate'");
  }

  /**
   * Once cleared, a call to setData on the holder would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.tvRate = null;
  }
}
