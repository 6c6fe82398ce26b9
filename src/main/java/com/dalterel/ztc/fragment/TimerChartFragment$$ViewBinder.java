/*
 * Looks up the minutes chart and the load-more text view in the source by resource id, casts them
 * and stores them in the matching TimerChartFragment fields; unbind later sets both fields back to
 * null.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvirio.mp.chart.charts.MinutesChart;
import com.dalterel.ztc.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class TimerChartFragment$$ViewBinder<T extends TimerChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.minutesChart, "field 'mMinutesChart'");
    target.mMinutesChart = finder.castView(view, R.id.minutesChart, "field 'mMinutesChart'");
    view = finder.findRequiredView(source, R.id.tv_loadmore, "field 'loadMoreView'");
    target.loadMoreView = finder.castView(view, R.id.tv_loadmore, "field 'loadMoreView'");
  }

  /**
   * After this runs, both views read as null, which is why TimerChartFragment.success checks
   * loadMoreView before touching the views.
   */
  @Override public void unbind(T target) {
    target.mMinutesChart = null;
    target.loadMoreView = null;
  }
}
