/*
 * Copies the three views ColumnActivity needs from its layout into the activity's fields, and
 * clears them again on unbind. bind looks up each id with findRequiredView, which fails when the
 * id is absent, then casts the view to the field's type; unbind nulls the same three fields.
 */
package com.dalterel.ztc.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class ColumnActivity$$ViewBinder<T extends ColumnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a lookup or cast failure reports
    // mRefreshLayout and not just the id.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (HRRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'mTvNoData'");
    target.mTvNoData = (TextView) finder.castView(view, R.id.tv_noData, "field 'mTvNoData'");
  }

  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvNoData = null;
  }
}
