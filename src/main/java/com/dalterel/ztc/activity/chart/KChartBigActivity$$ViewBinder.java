/*
 * Connects each view of the full-screen chart layout to the matching field of the activity by
 * resource id, and clears those fields again. bind looks up every view in the source and casts it
 * to the field's declared type. The quoted field name only labels the error raised when a lookup
 * or cast fails. unbind drops exactly the references bind set, so the activity calls bind once in
 * onCreate and unbind in onDestroy.
 */
package com.dalterel.ztc.activity.chart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * The type parameter is bounded to the activity so the binder can assign its package-private
 * fields directly, which is why it lives in the same package.
 */
public class KChartBigActivity$$ViewBinder<T extends com.dalterel.ztc.activity.chart.KChartBigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, and each result is handed straight to
    // castView.
    View view;
    // The lookup is required, so a layout without this id makes binding fail instead of leaving
    // the field null for later code to trip on.
    view = finder.findRequiredView(source, R.id.k_tab_top, "field 'mScrollButton'");
    // The cast target is the custom tab widget, so the layout must declare that class at this id
    // or castView fails.
    target.mScrollButton = (TabScrollButton) finder.castView(view, R.id.k_tab_top, "field 'mScrollButton'");
    view = finder.findRequiredView(source, R.id.chartContainer, "field 'mChartViewContainer'");
    target.mChartViewContainer = (FrameLayout) finder.castView(view, R.id.chartContainer, "field 'mChartViewContainer'");
    view = finder.findRequiredView(source, R.id.tv_secucodeName, "field 'tvSecucodeName'");
    target.tvSecucodeName = (TextView) finder.castView(view, R.id.tv_secucodeName, "field 'tvSecucodeName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_high, "field 'tvHigh'");
    target.tvHigh = (TextView) finder.castView(view, R.id.tv_high, "field 'tvHigh'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'");
    target.tvVolume = (TextView) finder.castView(view, R.id.tv_volume, "field 'tvVolume'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.change_l, "field 'changeL'");
    target.changeL = (TextView) finder.castView(view, R.id.change_l, "field 'changeL'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = (TextView) finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_low, "field 'tvLow'");
    target.tvLow = (TextView) finder.castView(view, R.id.tv_low, "field 'tvLow'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.tvClose = (TextView) finder.castView(view, R.id.tv_close, "field 'tvClose'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = (TextView) finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.bigchart_header, "field 'mBigChartHeader'");
    target.mBigChartHeader = (RelativeLayout) finder.castView(view, R.id.bigchart_header, "field 'mBigChartHeader'");
    view = finder.findRequiredView(source, R.id.rl_close, "field 'rlClose'");
    target.rlClose = (RelativeLayout) finder.castView(view, R.id.rl_close, "field 'rlClose'");
    // The radio group bound here is the adjustment-type selector that the activity shows or hides
    // per tab.
    view = finder.findRequiredView(source, R.id.rg_fq, "field 'rgFq'");
    target.rgFq = (RadioGroup) finder.castView(view, R.id.rg_fq, "field 'rgFq'");
  }

  @Override
  public void unbind(T target) {
    // These are the same sixteen fields that bind assigns, in the same order, so no view reference
    // outlives the activity.
    target.mScrollButton = null;
    target.mChartViewContainer = null;
    target.tvSecucodeName = null;
    target.tvPrice = null;
    target.tvHigh = null;
    target.tvOpen = null;
    target.tvVolume = null;
    target.tvTime = null;
    target.changeL = null;
    target.tvChange = null;
    target.tvLow = null;
    target.tvClose = null;
    target.tvValue = null;
    target.mBigChartHeader = null;
    target.rlClose = null;
    target.rgFq = null;
  }
}
