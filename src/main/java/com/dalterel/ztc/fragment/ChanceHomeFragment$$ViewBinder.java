/*
 * Looks up the swipe-refresh control and the list by their ids in the given source and assigns
 * them to ChanceHomeFragment's package-private fields; unbind sets both fields back to null.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ChanceHomeFragment$$ViewBinder<T extends ChanceHomeFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing, and the quoted
    // field name is used in that error message.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Clearing both fields drops the fragment's references to the views it was given in bind.
   */
  @Override public void unbind(T target) {
    target.swipeRefresh = null;
    target.mRecyclerView = null;
  }
}
