/*
 * Attaches the ten view fields of a DoubleListActivity to the views of its layout and clears them
 * again. bind looks up each id through the finder with findRequiredView and then casts it with
 * castView into the field's declared type. The quoted field name is passed along as the
 * description that ButterKnife reports when a view is absent or has the wrong type. unbind nulls
 * the same fields.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class DoubleListActivity$$ViewBinder<T extends com.dalterel.ztc.chance.ui.DoubleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, since each view is stored in its field right
    // after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.myToolBar, "field 'myToolBar'");
    target.myToolBar = finder.castView(view, R.id.myToolBar, "field 'myToolBar'");
    // The swipeRefresh id feeds mRefreshLayout, while mSuperSwipeRefresh comes from the separate
    // superSwipeRefreshLayout id, so these two refresh layouts should not be mixed up.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.superSwipeRefreshLayout, "field 'mSuperSwipeRefresh'");
    target.mSuperSwipeRefresh = finder.castView(view, R.id.superSwipeRefreshLayout, "field 'mSuperSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.recyclerView_left, "field 'mRecyclerViewLeft'");
    target.mRecyclerViewLeft = finder.castView(view, R.id.recyclerView_left, "field 'mRecyclerViewLeft'");
    view = finder.findRequiredView(source, R.id.scrollView_content, "field 'horizontalScrollViewContent'");
    target.horizontalScrollViewContent = finder.castView(view, R.id.scrollView_content, "field 'horizontalScrollViewContent'");
    view = finder.findRequiredView(source, R.id.recyclerView_right, "field 'mRecyclerViewRight'");
    target.mRecyclerViewRight = finder.castView(view, R.id.recyclerView_right, "field 'mRecyclerViewRight'");
    view = finder.findRequiredView(source, R.id.tv_view_stock, "field 'tvViewStock'");
    target.tvViewStock = finder.castView(view, R.id.tv_view_stock, "field 'tvViewStock'");
    // The iv_noData view is cast to the field's type, which the activity declares as a TextView,
    // so the layout view must be a TextView.
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
    view = finder.findRequiredView(source, R.id.nestScrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.nestScrollView, "field 'mScrollView'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is reset here, so after unbinding the activity no longer
    // holds references to these views.
    target.myToolBar = null;
    target.mRefreshLayout = null;
    target.mSuperSwipeRefresh = null;
    target.mRecyclerViewLeft = null;
    target.horizontalScrollViewContent = null;
    target.mRecyclerViewRight = null;
    target.tvViewStock = null;
    target.ivNoData = null;
    target.floatingActionButton = null;
    target.mScrollView = null;
  }
}
