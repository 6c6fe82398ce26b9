/*
 * Puts four views of the live-tab layout into a LiveTabBaseFragment's fields: the recycler view,
 * the swipe-refresh layout, the update prompt and tv_showSet. Each id goes through
 * findRequiredView, which fails with the field name if the view is absent, then through castView
 * to the field's type. unbind sets the same four fields back to null.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class LiveTabBaseFragment$$ViewBinder<T extends LiveTabBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup writes one field; the order follows the field declarations.
    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = (HaoRecyclerView) finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_hasUpdatePrompt, "field 'mHasUpdatePrompt'");
    target.mHasUpdatePrompt = (TextView) finder.castView(view, R.id.tv_hasUpdatePrompt, "field 'mHasUpdatePrompt'");
    view = finder.findRequiredView(source, R.id.tv_showSet, "field 'tv_showSet'");
    target.tv_showSet = (TextView) finder.castView(view, R.id.tv_showSet, "field 'tv_showSet'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind filled.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mHasUpdatePrompt = null;
    target.tv_showSet = null;
  }
}
