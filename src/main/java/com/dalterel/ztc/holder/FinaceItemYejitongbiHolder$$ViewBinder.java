/*
 * Binds and releases the four views of FinaceItemYejitongbiHolder. bind looks up each id in
 * source, casts the view to the type of its field and assigns it; unbind resets the same four
 * fields to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.finace.YeJiTongBiView;

public class FinaceItemYejitongbiHolder$$ViewBinder<T extends FinaceItemYejitongbiHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field name if its id is absent. The YiJiTongBi id
   * must therefore be present and castable to YeJiTongBiView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_flag_color, "field 'tvFlagColor'");
    target.tvFlagColor = finder.castView(view, R.id.tv_flag_color, "field 'tvFlagColor'");
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.tv_report_type, "field 'tvReportType'");
    target.tvReportType = finder.castView(view, R.id.tv_report_type, "field 'tvReportType'");
    view = finder.findRequiredView(source, R.id.YiJiTongBi, "field 'YiJiTongBi'");
    target.YiJiTongBi = finder.castView(view, R.id.YiJiTongBi, "field 'YiJiTongBi'");
  }

  @Override public void unbind(T target) {
    target.tvFlagColor = null;
    target.tvFlag = null;
    target.tvReportType = null;
    target.YiJiTongBi = null;
  }
}
