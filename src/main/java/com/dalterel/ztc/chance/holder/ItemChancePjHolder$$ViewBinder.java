/*
 * Wires the six view fields of ItemChancePjHolder to the views of an inflated row and clears them
 * again. bind looks up each view by resource id in source through the finder, casts it to the
 * field's declared type and stores it on the holder. unbind sets the same six fields back to null.
 * bind has to run before the holder reads any of its fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemChancePjHolder$$ViewBinder<T extends ItemChancePjHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the holder field in the error ButterKnife raises when source has no
    // view with this id, so a missing id fails at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv_Logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_Logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_agencyName, "field 'tvAgencyName'");
    target.tvAgencyName = finder.castView(view, R.id.tv_agencyName, "field 'tvAgencyName'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvAgencyName = null;
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
