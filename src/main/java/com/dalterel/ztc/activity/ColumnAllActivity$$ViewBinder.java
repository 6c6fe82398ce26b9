/*
 * Copies the four views ColumnAllActivity uses into its fields: the category header list, the
 * paged child list, the empty text and the child progress bar. Each id is looked up with
 * findRequiredView, which fails if the layout lacks it, then cast to the field's type; unbind sets
 * all four fields back to null.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class ColumnAllActivity$$ViewBinder<T extends ColumnAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_header, "field 'mRecyclerViewHeader'");
    target.mRecyclerViewHeader = (RecyclerView) finder.castView(view, R.id.recyclerView_header, "field 'mRecyclerViewHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView_child, "field 'mRecyclerViewChild'");
    // The cast requires the layout to use HaoRecyclerView at recyclerView_child; any other view
    // class makes castView fail at bind time.
    target.mRecyclerViewChild = (HaoRecyclerView) finder.castView(view, R.id.recyclerView_child, "field 'mRecyclerViewChild'");
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'mTvNoData'");
    target.mTvNoData = (TextView) finder.castView(view, R.id.tv_noData, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.pb_child, "field 'mChildProgressBar'");
    target.mChildProgressBar = (ProgressBar) finder.castView(view, R.id.pb_child, "field 'mChildProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerViewHeader = null;
    target.mRecyclerViewChild = null;
    target.mTvNoData = null;
    target.mChildProgressBar = null;
  }
}
