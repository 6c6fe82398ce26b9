/*
 * Attaches the five view fields of ItemChanceQybdHolder to views found by id in source, and
 * detaches them. bind looks each one up through the finder, casts it to the field's type and
 * stores it. It fails with the quoted field name if a view is missing or has the wrong type.
 * unbind sets all five fields to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceQybdHolder$$ViewBinder<T extends ItemChanceQybdHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
    target.ivCompanyLogo = finder.castView(view, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    view = finder.findRequiredView(source, R.id.tv_shareholder, "field 'tvShareholder'");
    target.tvShareholder = finder.castView(view, R.id.tv_shareholder, "field 'tvShareholder'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // After this, the holder's getters return null until it is bound again.
    target.ivCompanyLogo = null;
    target.tvSecuAbbrCode = null;
    target.tvShareholder = null;
    target.tvChange = null;
    target.tvTime = null;
  }
}
