/*
 * Looks up the three views that SelectAreaCodeListActivity binds by resource id and stores them in
 * its fields, then clears those same fields on unbind. findRequiredView treats a missing view as
 * an error instead of leaving the field null.
 */
package com.dalterel.ztc.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.filter.ClearEditText;

public class SelectAreaCodeListActivity$$ViewBinder<T extends com.dalterel.ztc.activity.SelectAreaCodeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in ButterKnife's error message when the view is missing
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = (ClearEditText) finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Once unbind runs, the activity must not use these views until bind is called again.
    target.mClearEditText = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
