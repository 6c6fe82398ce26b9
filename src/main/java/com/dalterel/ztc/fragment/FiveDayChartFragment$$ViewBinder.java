/*
 * Connects FiveDayChartFragment to its chart and its load-more text view. bind finds each view by
 * id and casts it into the target field, and findRequiredView ends in an exception when an id is
 * absent. unbind sets both fields to null so the fragment stops holding the views after teardown.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvirio.mp.chart.charts.MinutesChart;
import com.dalterel.ztc.R;

public class FiveDayChartFragment$$ViewBinder<T extends FiveDayChartFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.minutesChart, "field 'mMinutesChart'");
        target.mMinutesChart = finder.castView(view, R.id.minutesChart, "field 'mMinutesChart'");
        view = finder.findRequiredView(source, R.id.tv_loadmore, "field 'loadMoreView'");
        target.loadMoreView = finder.castView(view, R.id.tv_loadmore, "field 'loadMoreView'");
    }

    @Override public void unbind(T target) {
        target.mMinutesChart = null;
        target.loadMoreView = null;
    }
}
