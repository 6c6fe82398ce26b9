/*
 * Binds the fragment's view fields and click handlers to views found in a layout root. bind looks
 * up each required id, casts the view into the matching field on the target, then attaches
 * debouncing click listeners to the two container ids that forward to target.onClick. unbind
 * clears the same ten fields. bind has to run after the layout exists and before the fragment
 * reads any of these fields.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyRoundProgressBar;

/**
 * Generic over T, so any subclass of the fragment can be bound with these same bindings.
 */
public class TabFragment_HKPass$$ViewBinder<T extends TabFragment_HKPass> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so binding stops
    // at the first absent view. castView then assigns the view using the field's declared type.
    view = finder.findRequiredView(source, R.id.stockRecyclerView, "field 'mRecyclerViewStock'");
    target.mRecyclerViewStock = finder.castView(view, R.id.stockRecyclerView, "field 'mRecyclerViewStock'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'mllSection'");
    target.mllSection = finder.castView(view, R.id.ll_section1, "field 'mllSection'");
    view = finder.findRequiredView(source, R.id.nestScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestScrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.myPb, "field 'myRoundProgressBar'");
    target.myRoundProgressBar = finder.castView(view, R.id.myPb, "field 'myRoundProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    view = finder.findRequiredView(source, R.id.tv_remainder, "field 'tvRemainder'");
    target.tvRemainder = finder.castView(view, R.id.tv_remainder, "field 'tvRemainder'");
    view = finder.findRequiredView(source, R.id.myPb_shen, "field 'myRoundProgressBarShen'");
    target.myRoundProgressBarShen = finder.castView(view, R.id.myPb_shen, "field 'myRoundProgressBarShen'");
    view = finder.findRequiredView(source, R.id.tv_used_shen, "field 'tvUsedShen'");
    target.tvUsedShen = finder.castView(view, R.id.tv_used_shen, "field 'tvUsedShen'");
    view = finder.findRequiredView(source, R.id.tv_remainder_shen, "field 'tvRemainderShen'");
    target.tvRemainderShen = finder.castView(view, R.id.tv_remainder_shen, "field 'tvRemainderShen'");
    // Only a listener is attached here, and the container view is not kept in a field, so unbind
    // has nothing to clear for either container.
    view = finder.findRequiredView(source, R.id.hugangtongContainer, "method 'onClick'");
    // A debouncing listener ignores a second click that arrives before the first one's re-enable
    // post has run, so a double tap opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shengangtongContainer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no view references after teardown. The
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mRecyclerViewStock = null;
    target.mSwipeRefresh = null;
    target.mllSection = null;
    target.nestedScrollView = null;
    target.myRoundProgressBar = null;
    target.tvUsed = null;
    target.tvRemainder = null;
    target.myRoundProgressBarShen = null;
    target.tvUsedShen = null;
    target.tvRemainderShen = null;
  }
}
