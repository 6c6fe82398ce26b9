/*
 * Fills five TextViews of an ItemHkPlateHolder row from its layout by id, using one
 * findRequiredView and castView pair per field. In unbind it sets all five back to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkPlateHolder$$ViewBinder<T extends ItemHkPlateHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order follows the field declarations. A failure throws at that field, leaving earlier
    // fields assigned and later ones null.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_totalChange, "field 'tvTotalChange'");
    target.tvTotalChange = finder.castView(view, R.id.tv_totalChange, "field 'tvTotalChange'");
    // The three tv_SecuAbbr ids map to tvSecuAbbr, tvSecuAbbrPrice and tvSecuAbbrChanger. The
    // quoted descriptions carry those field names for error messages.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr_price, "field 'tvSecuAbbrPrice'");
    target.tvSecuAbbrPrice = finder.castView(view, R.id.tv_SecuAbbr_price, "field 'tvSecuAbbrPrice'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr_changer, "field 'tvSecuAbbrChanger'");
    target.tvSecuAbbrChanger = finder.castView(view, R.id.tv_SecuAbbr_changer, "field 'tvSecuAbbrChanger'");
  }

  /**
   * Clears exactly the five fields that bind sets, so the holder stops referencing the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvTotalChange = null;
    target.tvSecuAbbr = null;
    target.tvSecuAbbrPrice = null;
    target.tvSecuAbbrChanger = null;
  }
}
