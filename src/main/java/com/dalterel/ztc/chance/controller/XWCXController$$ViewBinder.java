/*
 * Binds the views and click handlers for XWCXController from a layout source. bind looks up each
 * required view by its resource id, casts it to the declared type and stores it in the target's
 * field. The two sort headers also get debounced click listeners that forward to target.onClick.
 * unbind later clears those field references.
 */
package com.dalterel.ztc.chance.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.dalterel.ztc.R;

/**
 * Implements ButterKnife's ViewBinder for any XWCXController subtype, so the binder works on the
 * controller and its subclasses alike.
 */
public class XWCXController$$ViewBinder<T extends com.dalterel.ztc.chance.controller.XWCXController> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when a view with that id is
   * missing from the source. castView does the same when the view has the wrong type, so a layout
   * mismatch shows up here rather than as a later null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = (TextView) finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    target.tvAnalysisCycle = (TextView) finder.castView(view, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    view = finder.findRequiredView(source, R.id.tv_listType, "field 'tvListType'");
    target.tvListType = (TextView) finder.castView(view, R.id.tv_listType, "field 'tvListType'");
    view = finder.findRequiredView(source, R.id.tv_broker_PartiAmount, "field 'tvBrokerPartiAmount'");
    target.tvBrokerPartiAmount = (TextView) finder.castView(view, R.id.tv_broker_PartiAmount, "field 'tvBrokerPartiAmount'");
    view = finder.findRequiredView(source, R.id.tv_broker_ShareholdingRatio, "field 'tvBrokerShareHoldingRatio'");
    target.tvBrokerShareHoldingRatio = (TextView) finder.castView(view, R.id.tv_broker_ShareholdingRatio, "field 'tvBrokerShareHoldingRatio'");
    view = finder.findRequiredView(source, R.id.pieChart, "field 'mChart'");
    target.mChart = (PieChart) finder.castView(view, R.id.pieChart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.recyclerView_agency, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView_agency, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_centerText, "field 'tvCenterText'");
    target.tvCenterText = (TextView) finder.castView(view, R.id.tv_centerText, "field 'tvCenterText'");
    // The description names both the field and the method because this one view fills
    // tvShareholding and also drives onClick.
    view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding' and method 'onClick'");
    target.tvShareholding = (TextView) finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
    // DebouncingOnClickListener drops a click that comes right after another one, and doClick
    // passes the clicked view straight to the controller's shared onClick handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This header uses the same onClick as tvShareholding, so onClick tells the two apart by view
    // id and by tag.
    view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio' and method 'onClick'");
    target.tvShareholdingRatio = (TextView) finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all eleven view fields so the controller stops holding the views; the click listeners
   * set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvAnalysisCycle = null;
    target.tvListType = null;
    target.tvBrokerPartiAmount = null;
    target.tvBrokerShareHoldingRatio = null;
    target.mChart = null;
    target.mRecyclerView = null;
    target.tvCenterText = null;
    target.tvShareholding = null;
    target.tvShareholdingRatio = null;
  }
}
