/*
 * Binds nine views from the GGTCCBDDetailActivity layout to that activity's fields and clears them
 * on unbind. In bind each view is required and cast to its field's type; unbind nulls the same
 * fields. Both lists must match the activity's @Bind declarations.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.GGTCCBdView;
import com.dalterel.ztc.chart.weidgt.LegendView;

public class GGTCCBDDetailActivity$$ViewBinder<T extends GGTCCBDDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for each lookup. A missing id or a wrong view type fails
    // with the quoted field description.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'mTvSecuAbbr'");
    target.mTvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'mTvSecuAbbr'");
    view = (View) finder.findRequiredView(source, R.id.tv_SecuCode, "field 'mTvSecuCode'");
    target.mTvSecuCode = (TextView) finder.castView(view, R.id.tv_SecuCode, "field 'mTvSecuCode'");
    view = (View) finder.findRequiredView(source, R.id.tv_ggt_cost, "field 'mTvGgtCost'");
    target.mTvGgtCost = (TextView) finder.castView(view, R.id.tv_ggt_cost, "field 'mTvGgtCost'");
    // The assignment only compiles while the activity keeps this exact field spelling, with its
    // lowercase "ggt".
    view = (View) finder.findRequiredView(source, R.id.ggt_ProfitAndLossRatio, "field 'mTvggtProfitAndLossRatio'");
    target.mTvggtProfitAndLossRatio = (TextView) finder.castView(view, R.id.ggt_ProfitAndLossRatio, "field 'mTvggtProfitAndLossRatio'");
    view = (View) finder.findRequiredView(source, R.id.tv_analysis_cycle, "field 'mTvAnalysisCycle'");
    target.mTvAnalysisCycle = (TextView) finder.castView(view, R.id.tv_analysis_cycle, "field 'mTvAnalysisCycle'");
    // The three legend ids are cast to LegendView, not TextView; the activity sets the pie units
    // as their text.
    view = (View) finder.findRequiredView(source, R.id.tv_legend1, "field 'mTvLegend1'");
    target.mTvLegend1 = (LegendView) finder.castView(view, R.id.tv_legend1, "field 'mTvLegend1'");
    view = (View) finder.findRequiredView(source, R.id.tv_legend2, "field 'mTvLegend2'");
    target.mTvLegend2 = (LegendView) finder.castView(view, R.id.tv_legend2, "field 'mTvLegend2'");
    view = (View) finder.findRequiredView(source, R.id.tv_legend3, "field 'mTvLegend3'");
    target.mTvLegend3 = (LegendView) finder.castView(view, R.id.tv_legend3, "field 'mTvLegend3'");
    view = (View) finder.findRequiredView(source, R.id.ggtccbdView, "field 'mGGTCCBDView'");
    target.mGGTCCBDView = (GGTCCBdView) finder.castView(view, R.id.ggtccbdView, "field 'mGGTCCBDView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any access to these fields on the activity throws NullPointerException.
    target.mTvSecuAbbr = null;
    target.mTvSecuCode = null;
    target.mTvGgtCost = null;
    target.mTvggtProfitAndLossRatio = null;
    target.mTvAnalysisCycle = null;
    target.mTvLegend1 = null;
    target.mTvLegend2 = null;
    target.mTvLegend3 = null;
    target.mGGTCCBDView = null;
  }
}
