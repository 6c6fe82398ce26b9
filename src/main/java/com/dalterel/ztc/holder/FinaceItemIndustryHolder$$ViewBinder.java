/*
 * Binds and releases the four views of FinaceItemIndustryHolder. bind resolves each id in source,
 * casts the view to the type of the holder's field and stores it; unbind sets those four fields
 * back to null.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class FinaceItemIndustryHolder$$ViewBinder<T extends FinaceItemIndustryHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails with the quoted field name, so the industry layout must define all four
   * ids, including the nested recyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_flag_color, "field 'tvFlagColor'");
    target.tvFlagColor = finder.castView(view, R.id.tv_flag_color, "field 'tvFlagColor'");
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.tv_report_type, "field 'tvReportType'");
    target.tvReportType = finder.castView(view, R.id.tv_report_type, "field 'tvReportType'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.tvFlagColor = null;
    target.tvFlag = null;
    target.tvReportType = null;
    target.recyclerView = null;
  }
}
