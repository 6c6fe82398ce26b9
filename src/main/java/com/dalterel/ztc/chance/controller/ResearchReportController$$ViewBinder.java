/*
 * Binds the four header views of a ResearchReportController: bind looks each id up in source,
 * casts it to the field's type through the Finder and stores it, failing with the quoted
 * description if one is missing, and unbind nulls the same four fields.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ResearchReportController$$ViewBinder<T extends ResearchReportController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
  }

  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvPrice = null;
    target.tvSeCuCode = null;
    target.tvChange = null;
  }
}
