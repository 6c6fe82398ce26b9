/*
 * ButterKnife view binder for InformationPromptListActivity. bind() looks up three views by id in
 * the given source and casts each into the activity's package-visible fields. unbind() clears
 * those references again.
 */
package com.dalterel.ztc.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationPromptListActivity$$ViewBinder<T extends InformationPromptListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain every one of these ids; the string names
    // the field in the failure message.
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tv_noData, "field 'mTvNoData'");
    target.mTvNoData = (TextView) finder.castView(view, R.id.tv_noData, "field 'mTvNoData'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to views of the discarded layout.
    target.mRecyclerView = null;
    target.mTvNoData = null;
    target.mSwipeRefresh = null;
  }
}
