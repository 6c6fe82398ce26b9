/*
 * Binds HKDataFragment's swipeRefresh and mRecyclerView fields for ButterKnife: bind finds each
 * required view by id in turn and casts it to its field type, and unbind sets both fields back to
 * null so the fragment keeps no views afterwards.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HKDataFragment$$ViewBinder<T extends com.dalterel.ztc.fragment.HKDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.swipeRefresh = null;
    target.mRecyclerView = null;
  }
}
