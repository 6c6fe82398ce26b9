/*
 * Copies the views with ids rlv, swipeRefresh and myToolBar from source into an NCModuleActivity's
 * recycler, refresh layout and toolbar fields, casting each to its field's type; findRequiredView
 * fails if any of the three ids is missing.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class NCModuleActivity$$ViewBinder<T extends NCModuleActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.myToolBar, "field 'myToolBar'");
    target.myToolBar = finder.castView(view, R.id.myToolBar, "field 'myToolBar'");
  }

  /**
   * Sets all three fields to null so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.myToolBar = null;
  }
}
