/*
 * Connects the seven view fields of ItemChancePostHolder (text views, an image view and one
 * LinearLayout) to the views of an inflated row, and disconnects them. bind finds each view in
 * source by id through the finder, casts it to the field's type and assigns it. unbind nulls the
 * same fields so the holder no longer refers to the row's views.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancePostHolder$$ViewBinder<T extends ItemChancePostHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
    target.ivCompanyLogo = finder.castView(view, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    // llSecuAbbr is cast to LinearLayout, so the ll_SecuAbbr view in the layout must be a
    // LinearLayout or a subclass; otherwise castView fails with this field name in its message.
    view = finder.findRequiredView(source, R.id.ll_SecuAbbr, "field 'llSecuAbbr'");
    target.llSecuAbbr = finder.castView(view, R.id.ll_SecuAbbr, "field 'llSecuAbbr'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvSecuAbbrCode = null;
    target.tvTime = null;
    target.ivCompanyLogo = null;
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.llSecuAbbr = null;
  }
}
