/*
 * Binds the list activity's recycler view, swipe-refresh layout, header container and empty-state
 * image from the layout by id, and clears them again on unbind.
 */
package com.dalterel.ztc.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class HaoRecyclerListActivity$$ViewBinder<T extends HaoRecyclerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: a missing id makes the finder throw, and the quoted field name is
    // used in its message. castView returns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.header_container, "field 'headerViewContainer'");
    target.headerViewContainer = finder.castView(view, R.id.header_container, "field 'headerViewContainer'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.iv_noData, "field 'mNoData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.headerViewContainer = null;
    target.mNoData = null;
  }
}
