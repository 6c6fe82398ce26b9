/*
 * Links the five view fields of ItemChanceResearchreportHolder, a circular logo and four text
 * views, to views looked up by id in source, and unlinks them. For each id, bind finds the
 * required view, casts it to the field's type and assigns it. unbind nulls the same five fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemChanceResearchreportHolder$$ViewBinder<T extends ItemChanceResearchreportHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_Logo, "field 'ivLogo'");
    // castView must yield a CircleImageView, so the iv_Logo view in the layout has to be that
    // widget class.
    target.ivLogo = finder.castView(view, R.id.iv_Logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_agencyName, "field 'tvAgencyName'");
    target.tvAgencyName = finder.castView(view, R.id.tv_agencyName, "field 'tvAgencyName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvAgencyName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvSecuAbbrCode = null;
  }
}
