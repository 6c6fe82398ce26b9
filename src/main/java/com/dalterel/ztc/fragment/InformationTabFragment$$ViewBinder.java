/*
 * Looks up five views by id in the given source and stores them in the fragment's fields, casting
 * each to its field type. unbind nulls those same five fields. ButterKnife.bind(this, mView) in
 * LazyFragment.onCreateView drives bind.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;

public class InformationTabFragment$$ViewBinder<T extends InformationTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_status_bg, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status_bg, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    // No cast is needed here because the underline field is declared as a plain View.
    target.underline = view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'mContainer'");
    target.mContainer = (FrameLayout) finder.castView(view, R.id.fl_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_information_tab, "field 'mRecyclerView'");
    target.mRecyclerView = (XRecyclerView) finder.castView(view, R.id.rv_information_tab, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field bound above means the fragment keeps no references into the view tree
    // once this runs.
    target.mTvStatus = null;
    target.underline = null;
    target.mContainer = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
