/*
 * Connects each @Bind field of AttentionListActivity to its view, looked up by the id given in the
 * field's annotation, and later releases them. ButterKnife.bind in the activity's onCreate runs
 * bind, and ButterKnife.unbind in its onDestroy runs unbind.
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
 * T is the activity being bound, or a subclass of it; source is the object searched for views,
 * which is the activity itself when it binds with ButterKnife.bind(this).
 */
public class AttentionListActivity$$ViewBinder<T extends AttentionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds the view by id, failing with the quoted field name if the layout lacks that
    // id, then casts it to the field's declared type.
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
    view = finder.findRequiredView(source, R.id.tv_rightTitle, "field 'mTvRightTitle'");
    target.mTvRightTitle = finder.castView(view, R.id.tv_rightTitle, "field 'mTvRightTitle'");
    view = finder.findRequiredView(source, R.id.rl_exit_edit, "field 'mExitEdit'");
    target.mExitEdit = finder.castView(view, R.id.rl_exit_edit, "field 'mExitEdit'");
    view = finder.findRequiredView(source, R.id.ll_del, "field 'mDel'");
    target.mDel = finder.castView(view, R.id.ll_del, "field 'mDel'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.layout_batch, "field 'mLayoutBatch'");
    target.mLayoutBatch = finder.castView(view, R.id.layout_batch, "field 'mLayoutBatch'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views; reading a field after
   * unbind yields null.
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
    target.mTvRightTitle = null;
    target.mExitEdit = null;
    target.mDel = null;
    target.tvDelete = null;
    target.mLayoutBatch = null;
  }
}
