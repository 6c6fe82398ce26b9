/*
 * Binds the list screen's views into the fields of a BaseListActivity and releases them again.
 * bind looks up each view by id in the given source and casts it to the field's type. unbind sets
 * the same eight fields back to null, so the activity no longer holds the views.
 */
package com.dalterel.ztc.common;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MySwipeRefreshLayout;
import com.dalterel.ztc.widget.MyToolBar;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class BaseListActivity$$ViewBinder<T extends BaseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: findRequiredView fails when the id is absent from the layout, and
    // the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.myToolBar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.myToolBar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mllContainer'");
    target.mllContainer = finder.castView(view, R.id.ll_container, "field 'mllContainer'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.haoRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.haoRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    // The iv_noData id is bound to a TextView field, so the layout must hold a TextView under that
    // id or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.iv_noData, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.tv_view_stock, "field 'mViewStock'");
    target.mViewStock = finder.castView(view, R.id.tv_view_stock, "field 'mViewStock'");
    view = finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
  }

  /**
   * Called through ButterKnife.unbind in the activity's onDestroy.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mllContainer = null;
    target.mAppBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mTvNoData = null;
    target.mViewStock = null;
    target.floatingActionButton = null;
  }
}
