/*
 * Binds LiveFragment's post list and swipe-refresh layout. bind finds each required view by id in
 * the source and casts it into the target field. unbind sets both fields back to null.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the quoted field description if the layout lacks
    // the id.
    view = finder.findRequiredView(source, R.id.post_listview, "field 'mPostListview'");
    target.mPostListview = finder.castView(view, R.id.post_listview, "field 'mPostListview'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mPostListview = null;
    target.mSwipeRefresh = null;
  }
}
