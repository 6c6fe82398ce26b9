/*
 * Connects an LHBController to its inflated layout: bind looks up each view by resource id in
 * source, casts it to the type of the matching field and stores it, then attaches click listeners
 * to the two arrow images that forward to the controller's onClick. unbind clears the same nine
 * fields, so bind must run before any field is read.
 */
package com.dalterel.ztc.chance.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.FundsFlowHZView;

public class LHBController$$ViewBinder<T extends LHBController> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an exception carrying the quoted
   * description when the id is absent from source, and castView likewise reports a view of the
   * wrong type, so a layout missing any of these ids stops binding at that line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_chart_listType, "field 'tvChartListType'");
    target.tvChartListType = finder.castView(view, R.id.tv_chart_listType, "field 'tvChartListType'");
    view = finder.findRequiredView(source, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    target.tvAnalysisCycle = finder.castView(view, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    view = finder.findRequiredView(source, R.id.lhbView, "field 'mFundsFlowHZView'");
    target.mFundsFlowHZView = finder.castView(view, R.id.lhbView, "field 'mFundsFlowHZView'");
    view = finder.findRequiredView(source, R.id.tv_trade_cycle, "field 'tvTradeCycle'");
    target.tvTradeCycle = finder.castView(view, R.id.tv_trade_cycle, "field 'tvTradeCycle'");
    view = finder.findRequiredView(source, R.id.recyclerView_trade, "field 'recyclerViewTrade'");
    target.recyclerViewTrade = finder.castView(view, R.id.recyclerView_trade, "field 'recyclerViewTrade'");
    view = finder.findRequiredView(source, R.id.tv_shidachengjiao_time, "field 'tvShidachengjiaoTime'");
    target.tvShidachengjiaoTime = finder.castView(view, R.id.tv_shidachengjiao_time, "field 'tvShidachengjiaoTime'");
    view = finder.findRequiredView(source, R.id.tv_shidachengjiao_listType, "field 'tvShidachengjiaoListType'");
    target.tvShidachengjiaoListType = finder.castView(view, R.id.tv_shidachengjiao_listType, "field 'tvShidachengjiaoListType'");
    // The description names both the field and onClick because this view serves both;
    // DebouncingOnClickListener drops repeat taps arriving in quick succession before handing the
    // click to target.onClick, where the view id picks the direction.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvChartListType = null;
    target.tvAnalysisCycle = null;
    target.mFundsFlowHZView = null;
    target.tvTradeCycle = null;
    target.recyclerViewTrade = null;
    target.tvShidachengjiaoTime = null;
    target.tvShidachengjiaoListType = null;
    target.mIvRight = null;
    target.mIvLeft = null;
  }
}
