/*
 * Resolves the recycler view and the swipe-refresh layout by id from the given source, casts them
 * and stores them in the target's two fields on bind; unbind sets both fields back to null.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class TabFragment_HK_New$$ViewBinder<T extends TabFragment_HK_New> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name goes into that error message.
    view = (View) finder.findRequiredView(source, R.id.stockRecyclerView, "field 'mRecyclerViewStock'");
    target.mRecyclerViewStock = (RecyclerView) finder.castView(view, R.id.stockRecyclerView, "field 'mRecyclerViewStock'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerViewStock = null;
    target.mSwipeRefresh = null;
  }
}
