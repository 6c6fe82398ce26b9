/*
 * Binds three TextViews into ItemHkdataPoplarFhpxHolder: short name, ex-date and payable date. All
 * three are required views. unbind sets the same three fields back to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarFhpxHolder$$ViewBinder<T extends ItemHkdataPoplarFhpxHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Lookups go through the finder against the source, which is the row view passed from the
   * holder's constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_ExDate, "field 'tvExDate'");
    target.tvExDate = (TextView) finder.castView(view, R.id.tv_ExDate, "field 'tvExDate'");
    // The description string carries the full field name, so a layout missing
    // tv_DividendPayableDate is reported as field 'tvDividendPayableDate'.
    view = finder.findRequiredView(source, R.id.tv_DividendPayableDate, "field 'tvDividendPayableDate'");
    target.tvDividendPayableDate = (TextView) finder.castView(view, R.id.tv_DividendPayableDate, "field 'tvDividendPayableDate'");
  }

  /**
   * After this, all three getters return null.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvExDate = null;
    target.tvDividendPayableDate = null;
  }
}
