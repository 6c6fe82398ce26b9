/*
 * Connects a MainIndicatorActivity to its views. bind looks up each required view by resource id
 * in the given source and casts it into the matching field of the target. For the three radio
 * buttons it also attaches a click listener that forwards to target.onClick. unbind clears the
 * same ten fields so the target no longer refers to the views. bind must run before the activity
 * uses any of these fields.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvirio.mp.chart.charts.MinutesLineChart;
import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class MainIndicatorActivity$$ViewBinder<T extends MainIndicatorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baselayout_tv_title_name, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.baselayout_tv_title_name, "field 'mTitle'");
    // The string names both the field and the click method; findRequiredView throws when the id is
    // absent, so a layout lacking any of these ids fails at bind time with that description.
    view = finder.findRequiredView(source, R.id.rb_profit, "field 'rbProfit' and method 'onClick'");
    target.rbProfit = finder.castView(view, R.id.rb_profit, "field 'rbProfit'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_income, "field 'rbIncome' and method 'onClick'");
    target.rbIncome = finder.castView(view, R.id.rb_income, "field 'rbIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_revenue, "field 'rbRevenue' and method 'onClick'");
    target.rbRevenue = finder.castView(view, R.id.rb_revenue, "field 'rbRevenue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only get fields, with no listeners; only the three radio buttons drive
    // onClick.
    view = finder.findRequiredView(source, R.id.grain, "field 'grain'");
    target.grain = finder.castView(view, R.id.grain, "field 'grain'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.tv_unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.lineChart, "field 'mLineChart'");
    target.mLineChart = finder.castView(view, R.id.lineChart, "field 'mLineChart'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressBar, "field 'mProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.tv_noData, "field 'mNoData'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here; the click listeners set on the views are not
    // removed.
    target.mTitle = null;
    target.rbProfit = null;
    target.rbIncome = null;
    target.rbRevenue = null;
    target.grain = null;
    target.mUnit = null;
    target.mLineChart = null;
    target.mRecyclerView = null;
    target.mProgressbar = null;
    target.mNoData = null;
  }
}
