/*
 * Attaches InfOptionalFragment's six bound fields to the views with matching ids found in the
 * given source and casts each to its field's type, and unbind sets the same six fields back to
 * null. Fields are filled in the order they are looked up, so a missing id stops the binding
 * partway through. The fragment's code can use these fields only between bind and unbind.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class InfOptionalFragment$$ViewBinder<T extends com.dalterel.ztc.fragment.InfOptionalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup does not hand back null for a missing id, and the quoted description names
    // the field so a missing view can be traced.
    view = finder.findRequiredView(source, R.id.tv_status_bg, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status_bg, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    // The field is declared as a plain View, so no cast step is needed.
    target.underline = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (HaoRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_login_stock, "field 'mLogin'");
    target.mLogin = (TextView) finder.castView(view, R.id.tv_login_stock, "field 'mLogin'");
    view = finder.findRequiredView(source, R.id.tv_add_stock, "field 'mAddStock'");
    target.mAddStock = (TextView) finder.castView(view, R.id.tv_add_stock, "field 'mAddStock'");
  }

  @Override
  public void unbind(T target) {
    // Setting the references to null keeps the fragment from holding on to views after its layout
    // is gone.
    target.mTvStatus = null;
    target.underline = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLogin = null;
    target.mAddStock = null;
  }
}
