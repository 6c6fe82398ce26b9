/*
 * Attaches InfTabColumnFragment's four bound fields to the views with matching ids in the source,
 * casting them to the field types. It also routes clicks on the two column entry views to the
 * fragment's onClick, through a debouncing listener. unbind clears only the four field references.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class InfTabColumnFragment$$ViewBinder<T extends com.dalterel.ztc.fragment.InfTabColumnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field or method so a missing view can be traced; a required
    // lookup does not return null.
    view = finder.findRequiredView(source, R.id.tv_status_bg, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status_bg, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    target.underline = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (HRRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    // This view is used only for a click listener and is not stored in any field.
    view = finder.findRequiredView(source, R.id.rl_column_RecentlyUpdated, "method 'onClick'");
    // A debouncing listener ignores a click that comes right after another and passes the rest on
    // to onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_column_AllColumn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The two click-only views have no fields, so only the four stored references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.mTvStatus = null;
    target.underline = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
