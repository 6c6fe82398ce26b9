/*
 * Binds KIndexActivity's annotated fields to views of its inflated layout and later clears them.
 * bind looks up each ID in the given source, casts the view to the field's type and assigns it. It
 * also routes clicks on the refresh icon to the activity's onClick(). unbind sets every field that
 * bind filled back to null. The activity reaches this class through ButterKnife.bind(this) right
 * after setContentView; calling bind before the layout exists would fail on the first lookup.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class KIndexActivity$$ViewBinder<T extends KIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines follows one pattern. findRequiredView throws an exception naming the quoted
   * field if the ID is absent from source. castView then casts the view to the target field's
   * type, so a layout whose view type differs from the field fails here at startup rather than
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.viewpagerIndicatorBottom, "field 'indicatorBottom'");
    target.indicatorBottom = finder.castView(view, R.id.viewpagerIndicatorBottom, "field 'indicatorBottom'");
    view = finder.findRequiredView(source, R.id.viewpagerBottom, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpagerBottom, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.scrollAbleLayout, "field 'scrollAbleLayout'");
    target.scrollAbleLayout = finder.castView(view, R.id.scrollAbleLayout, "field 'scrollAbleLayout'");
    view = finder.findRequiredView(source, R.id.iv_add_stock, "field 'ivAddStock'");
    target.ivAddStock = finder.castView(view, R.id.iv_add_stock, "field 'ivAddStock'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'");
    target.tvVolume = finder.castView(view, R.id.tv_volume, "field 'tvVolume'");
    view = finder.findRequiredView(source, R.id.tv_change_l, "field 'tvChangeL'");
    target.tvChangeL = finder.castView(view, R.id.tv_change_l, "field 'tvChangeL'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_prev, "field 'tvPrev'");
    target.tvPrev = finder.castView(view, R.id.tv_prev, "field 'tvPrev'");
    view = finder.findRequiredView(source, R.id.tv_turnover, "field 'tvTurnover'");
    target.tvTurnover = finder.castView(view, R.id.tv_turnover, "field 'tvTurnover'");
    view = finder.findRequiredView(source, R.id.tv_high, "field 'tvHigh'");
    target.tvHigh = finder.castView(view, R.id.tv_high, "field 'tvHigh'");
    view = finder.findRequiredView(source, R.id.tv_low, "field 'tvLow'");
    target.tvLow = finder.castView(view, R.id.tv_low, "field 'tvLow'");
    view = finder.findRequiredView(source, R.id.tv_zhenfu, "field 'tvZhenfu'");
    target.tvZhenfu = finder.castView(view, R.id.tv_zhenfu, "field 'tvZhenfu'");
    view = finder.findRequiredView(source, R.id.tv_zhang_count, "field 'tvZhangCount'");
    target.tvZhangCount = finder.castView(view, R.id.tv_zhang_count, "field 'tvZhangCount'");
    view = finder.findRequiredView(source, R.id.tv_ping_count, "field 'tvPingCount'");
    target.tvPingCount = finder.castView(view, R.id.tv_ping_count, "field 'tvPingCount'");
    view = finder.findRequiredView(source, R.id.tv_die_count, "field 'tvDieCount'");
    target.tvDieCount = finder.castView(view, R.id.tv_die_count, "field 'tvDieCount'");
    view = finder.findRequiredView(source, R.id.viewpagerIndicator, "field 'viewpagerIndicator'");
    target.viewpagerIndicator = finder.castView(view, R.id.viewpagerIndicator, "field 'viewpagerIndicator'");
    view = finder.findRequiredView(source, R.id.kchart_viewpager, "field 'mKChartViewPager'");
    target.mKChartViewPager = finder.castView(view, R.id.kchart_viewpager, "field 'mKChartViewPager'");
    view = finder.findRequiredView(source, R.id.ll_fs_container, "field 'llFsContainer'");
    target.llFsContainer = finder.castView(view, R.id.ll_fs_container, "field 'llFsContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // The description names both the field and the method because this one lookup serves the
    // refresh field and its click handler.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // DebouncingOnClickListener suppresses clicks that arrive before the current one has been
    // dispatched, so a fast double tap calls onClick() once. The activity's initRefresh later sets
    // its own listener on this same view, which replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the call reaches the
        // activity's @OnClick method, which applies its own loading checks.
        target.onClick();
      }
    });
  }

  /**
   * Drops every reference bind assigned so the activity no longer holds its views; the click
   * listener on refresh stays set on the view itself.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvTitleName = null;
    target.indicatorBottom = null;
    target.viewpager = null;
    target.scrollAbleLayout = null;
    target.ivAddStock = null;
    target.tvPrice = null;
    target.tvOpen = null;
    target.tvVolume = null;
    target.tvChangeL = null;
    target.tvChange = null;
    target.tvPrev = null;
    target.tvTurnover = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvZhenfu = null;
    target.tvZhangCount = null;
    target.tvPingCount = null;
    target.tvDieCount = null;
    target.viewpagerIndicator = null;
    target.mKChartViewPager = null;
    target.llFsContainer = null;
    target.mProgressBar = null;
    target.refresh = null;
  }
}
