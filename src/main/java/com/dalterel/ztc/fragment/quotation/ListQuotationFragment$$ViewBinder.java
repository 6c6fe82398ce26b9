/*
 * Puts the four views of a list layout into a ListQuotationFragment's fields and clears them
 * again. bind looks up each id with findRequiredView, so a missing view fails with the field name
 * in its message, then castView casts it to the field's type. unbind nulls the same four fields,
 * so the fragment stops referencing views it no longer shows.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class ListQuotationFragment$$ViewBinder<T extends ListQuotationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines fills exactly one target field.
    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = (HaoRecyclerView) finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoDataPrompt'");
    target.mNoDataPrompt = (TextView) finder.castView(view, R.id.tv_noData, "field 'mNoDataPrompt'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.viewContainer, "field 'mViewContainer'");
    target.mViewContainer = (LinearLayout) finder.castView(view, R.id.viewContainer, "field 'mViewContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, and nothing else.
    target.mRecyclerView = null;
    target.mNoDataPrompt = null;
    target.mSwipeRefreshLayout = null;
    target.mViewContainer = null;
  }
}
