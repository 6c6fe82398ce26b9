/*
 * Binds the eight views that WhiteListStatusActivity needs onto its public fields, and clears them
 * again. bind looks each view up by id in source through the ButterKnife Finder, then casts it to
 * the field's declared type. findRequiredView reports an error naming the quoted field when the
 * layout lacks that id, so a layout missing any of these ids fails at bind time rather than later
 * with a null field. unbind nulls the same eight fields, so the activity keeps no view references
 * afterwards.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

/**
 * The type bound accepts any subclass of WhiteListStatusActivity, so every list screen built on it
 * shares this one binder.
 */
public class WhiteListStatusActivity$$ViewBinder<T extends WhiteListStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is only held until it is cast and
    // stored on target.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_titleName, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_titleName, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.scrollContainer, "field 'mScrollContainer'");
    target.mScrollContainer = finder.castView(view, R.id.scrollContainer, "field 'mScrollContainer'");
    view = finder.findRequiredView(source, R.id.haoRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.haoRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_noData, "field 'mIvNoData'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  /**
   * Must clear exactly the fields bind sets: a field added to bind but not here stays referenced
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvTitleName = null;
    target.mAppBar = null;
    target.mScrollContainer = null;
    target.mRecyclerView = null;
    target.mIvNoData = null;
    target.mCoordinatorLayout = null;
    target.mSwipeRefresh = null;
  }
}
