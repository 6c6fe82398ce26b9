/*
 * Connects the activity's view fields to views in its inflated layout, and clears them again. bind
 * looks up each id through the Finder, which fails with an error naming the field when a required
 * view is missing. It then casts the view to the field's declared type. unbind sets the same ten
 * fields to null, so the target no longer holds the views. Both methods must stay in step with the
 * @Bind fields of DoubleNoSlideListActivity, which is why those fields are not private.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.MyToolBar;
import com.dalterel.ztc.widget.SuperSwipeRefreshLayout;

public class DoubleNoSlideListActivity$$ViewBinder<T extends DoubleNoSlideListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for each lookup. The string passed with each id only describes the field
    // in error messages.
    View view;
    view = (View) finder.findRequiredView(source, R.id.myToolBar, "field 'myToolBar'");
    target.myToolBar = (MyToolBar) finder.castView(view, R.id.myToolBar, "field 'myToolBar'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.superSwipeRefreshLayout, "field 'mSuperSwipeRefresh'");
    target.mSuperSwipeRefresh = (SuperSwipeRefreshLayout) finder.castView(view, R.id.superSwipeRefreshLayout, "field 'mSuperSwipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView_left, "field 'mRecyclerViewLeft'");
    target.mRecyclerViewLeft = (RecyclerView) finder.castView(view, R.id.recyclerView_left, "field 'mRecyclerViewLeft'");
    view = (View) finder.findRequiredView(source, R.id.scrollView_content, "field 'horizontalScrollViewContent'");
    target.horizontalScrollViewContent = (MyHorizontalScrollView) finder.castView(view, R.id.scrollView_content, "field 'horizontalScrollViewContent'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView_right, "field 'mRecyclerViewRight'");
    target.mRecyclerViewRight = (RecyclerView) finder.castView(view, R.id.recyclerView_right, "field 'mRecyclerViewRight'");
    view = (View) finder.findRequiredView(source, R.id.tv_view_stock, "field 'tvViewStock'");
    target.tvViewStock = (TextView) finder.castView(view, R.id.tv_view_stock, "field 'tvViewStock'");
    view = (View) finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    // The iv_noData view is bound as a TextView because the target field is declared as one, so
    // castView fails if the layout view has another type.
    target.ivNoData = (TextView) finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
    view = (View) finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
    target.floatingActionButton = (ImageView) finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
    view = (View) finder.findRequiredView(source, R.id.nestScrollView, "field 'mScrollView'");
    target.mScrollView = (NestedScrollView) finder.castView(view, R.id.nestScrollView, "field 'mScrollView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same fields that bind set, so the views of a destroyed layout are not kept
    // reachable through the activity.
    target.myToolBar = null;
    target.mRefreshLayout = null;
    target.mSuperSwipeRefresh = null;
    target.mRecyclerViewLeft = null;
    target.horizontalScrollViewContent = null;
    target.mRecyclerViewRight = null;
    target.tvViewStock = null;
    target.ivNoData = null;
    target.floatingActionButton = null;
    target.mScrollView = null;
  }
}
