/*
 * Looks up the four required views of a ChartFragment layout by id, casts each to its field type
 * and assigns it to the fragment's package-private field. unbind clears the same fields, so the
 * fragment keeps no view references after its view is gone.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.chart.KLineCombinedChart;

public class ChartFragment$$ViewBinder<T extends ChartFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView fails with the given field description when the id is absent,
   * so all four views must exist in the layout bound from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.klineChart, "field 'mKLineCombinedChart'");
    target.mKLineCombinedChart = finder.castView(view, R.id.klineChart, "field 'mKLineCombinedChart'");
    view = finder.findRequiredView(source, R.id.tv_loadmore, "field 'loadMoreView'");
    target.loadMoreView = finder.castView(view, R.id.tv_loadmore, "field 'loadMoreView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressBar, "field 'mProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_fq, "field 'tvFq'");
    target.tvFq = finder.castView(view, R.id.tv_fq, "field 'tvFq'");
  }

  @Override public void unbind(T target) {
    target.mKLineCombinedChart = null;
    target.loadMoreView = null;
    target.mProgressbar = null;
    target.tvFq = null;
  }
}
