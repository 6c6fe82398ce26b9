/*
 * Finds the swipe-refresh layout and the pinned-section list view of a PostFragment by their
 * layout ids and assigns them to its fields, failing if either view is missing. unbind sets both
 * fields back to null once the fragment's view is gone.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;

public class PostFragment$$ViewBinder<T extends PostFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.post_listview, "field 'mPostListView'");
    target.mPostListView = finder.castView(view, R.id.post_listview, "field 'mPostListView'");
  }

  @Override public void unbind(T target) {
    target.mSwipeRefresh = null;
    target.mPostListView = null;
  }
}
