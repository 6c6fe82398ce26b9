/*
 * Wires the seven views of an upside-zone row, six TextViews and one PriceUpZoneView, to the
 * holder's package-visible fields, and nulls all of them on unbind. Every @Bind field in the
 * holder needs a matching lookup here and a null in unbind, or that field stays unset or keeps its
 * view.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.PriceUpZoneView;

public class BriefItemUpzoneHolder$$ViewBinder<T extends com.dalterel.ztc.holder.BriefItemUpzoneHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the row layout must contain all seven ids. A missing id, or a
   * view of the wrong type for its field, aborts binding with an error quoting the field name
   * given as the last argument.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_flag_color, "field 'tvFlagColor'");
    target.tvFlagColor = finder.castView(view, R.id.tv_flag_color, "field 'tvFlagColor'");
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.tv_report_type, "field 'tvReportType'");
    target.tvReportType = finder.castView(view, R.id.tv_report_type, "field 'tvReportType'");
    view = finder.findRequiredView(source, R.id.tv_flagMaxExRightGoalPrice, "field 'tvFlagMaxExRightGoalPrice'");
    target.tvFlagMaxExRightGoalPrice = finder.castView(view, R.id.tv_flagMaxExRightGoalPrice, "field 'tvFlagMaxExRightGoalPrice'");
    view = finder.findRequiredView(source, R.id.tv_UpZonePrice, "field 'tvUpZonePrice'");
    target.tvUpZonePrice = finder.castView(view, R.id.tv_UpZonePrice, "field 'tvUpZonePrice'");
    view = finder.findRequiredView(source, R.id.tv_MaxRate, "field 'tvMaxRate'");
    target.tvMaxRate = finder.castView(view, R.id.tv_MaxRate, "field 'tvMaxRate'");
    view = finder.findRequiredView(source, R.id.priceUpZoneView, "field 'priceUpZoneView'");
    target.priceUpZoneView = finder.castView(view, R.id.priceUpZoneView, "field 'priceUpZoneView'");
  }

  /**
   * Dropping the references lets the row's views be released even while the holder object itself
   * is still referenced.
   */
  @Override public void unbind(T target) {
    target.tvFlagColor = null;
    target.tvFlag = null;
    target.tvReportType = null;
    target.tvFlagMaxExRightGoalPrice = null;
    target.tvUpZonePrice = null;
    target.tvMaxRate = null;
    target.priceUpZoneView = null;
  }
}
