/*
 * Connects a FinaceItemAssetsliabilityHolder to the views of its inflated row through
 * ButterKnife's ViewBinder contract. bind looks up each of the five views by id and stores it in
 * the holder's matching package-private field, and unbind nulls those same fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.AssetsLiabilityView;

public class FinaceItemAssetsliabilityHolder$$ViewBinder<T extends FinaceItemAssetsliabilityHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent from source, so the row
   * layout must define all five ids. castView then narrows each view to the declared type of its
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_flag_color, "field 'tvFlagColor'");
    target.tvFlagColor = finder.castView(view, R.id.tv_flag_color, "field 'tvFlagColor'");
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.tv_report_type, "field 'tvReportType'");
    target.tvReportType = finder.castView(view, R.id.tv_report_type, "field 'tvReportType'");
    view = finder.findRequiredView(source, R.id.assetsLiabilityView, "field 'assetsLiabilityView'");
    target.assetsLiabilityView = finder.castView(view, R.id.assetsLiabilityView, "field 'assetsLiabilityView'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder keeps no view references once unbound.
   */
  @Override public void unbind(T target) {
    target.tvFlagColor = null;
    target.tvFlag = null;
    target.tvReportType = null;
    target.assetsLiabilityView = null;
    target.ivMore = null;
  }
}
