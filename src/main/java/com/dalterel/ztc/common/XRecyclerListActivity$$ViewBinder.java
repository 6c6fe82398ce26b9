/*
 * Connects the views of an XRecyclerListActivity's layout to its fields. bind looks up the list,
 * the swipe-refresh layout and the header container by resource id, failing with the quoted field
 * name if a required view is missing, and casts each view to its field's type. unbind sets the
 * same three fields back to null so the activity no longer holds those views.
 */
package com.dalterel.ztc.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;

public class XRecyclerListActivity$$ViewBinder<T extends com.dalterel.ztc.common.XRecyclerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup before it is cast into its field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = (XRecyclerView) finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.header_container, "field 'headerViewContainer'");
    target.headerViewContainer = (LinearLayout) finder.castView(view, R.id.header_container, "field 'headerViewContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.headerViewContainer = null;
  }
}
