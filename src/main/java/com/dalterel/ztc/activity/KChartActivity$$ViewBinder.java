/*
 * Looks up each view of the chart screen by its id in the inflated source and stores it in the
 * matching package-visible field of the activity. It also hooks the clickable views to the
 * activity's single onClick handler. bind must run after the layout is set, because every lookup
 * is required and fails when the id is absent. unbind afterwards drops the field references.
 * Fields and listeners pair one to one with the @Bind and @OnClick ids declared on the activity,
 * so adding or renaming an id there has to be mirrored here.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/**
 * The bound T is KChartActivity or a subclass, so every target field written below must stay
 * visible from this package.
 */
public class KChartActivity$$ViewBinder<T extends KChartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the finder throws with the quoted description when an id is missing
   * from the source. castView throws when the found view is not of the field's declared type. A
   * layout change therefore fails here at bind time rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.k_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.k_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.k_tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.k_tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.K_iv_through, "field 'ivThrough'");
    target.ivThrough = finder.castView(view, R.id.K_iv_through, "field 'ivThrough'");
    view = finder.findRequiredView(source, R.id.k_iv_sell, "field 'ivSell'");
    target.ivSell = finder.castView(view, R.id.k_iv_sell, "field 'ivSell'");
    view = finder.findRequiredView(source, R.id.K_iv_stop, "field 'ivStop'");
    target.ivStop = finder.castView(view, R.id.K_iv_stop, "field 'ivStop'");
    // No cast is needed because bottomLayout is declared as a plain View.
    view = finder.findRequiredView(source, R.id.k_bottom, "field 'bottomLayout'");
    target.bottomLayout = view;
    // The description names both the field and the click method, so a missing view reports both of
    // its uses.
    view = finder.findRequiredView(source, R.id.k_rl_add, "field 'rlAdd' and method 'onClick'");
    target.rlAdd = finder.castView(view, R.id.k_rl_add, "field 'rlAdd'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a double
    // tap reaches onClick once. All listeners call the same method, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.k_tv_optional, "field 'tvOptional'");
    target.tvOptional = finder.castView(view, R.id.k_tv_optional, "field 'tvOptional'");
    view = finder.findRequiredView(source, R.id.k_rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = finder.castView(view, R.id.k_rl_share, "field 'rlShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh row is bound both as a field, so the activity can show or hide it, and as a
    // click source.
    view = finder.findRequiredView(source, R.id.k_ll_refresh, "field 'mLLRefresh' and method 'onClick'");
    target.mLLRefresh = finder.castView(view, R.id.k_ll_refresh, "field 'mLLRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.k_iv_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.k_iv_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.scrollAbleLayout, "field 'scrollAbleLayout'");
    target.scrollAbleLayout = finder.castView(view, R.id.scrollAbleLayout, "field 'scrollAbleLayout'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.k_tab_bottom, "field 'mTabBottomIndicator'");
    target.mTabBottomIndicator = finder.castView(view, R.id.k_tab_bottom, "field 'mTabBottomIndicator'");
    view = finder.findRequiredView(source, R.id.k_viewpager_bottom, "field 'mViewPagerBottom'");
    target.mViewPagerBottom = finder.castView(view, R.id.k_viewpager_bottom, "field 'mViewPagerBottom'");
    view = finder.findRequiredView(source, R.id.k_tab_top, "field 'mScrollButton'");
    target.mScrollButton = finder.castView(view, R.id.k_tab_top, "field 'mScrollButton'");
    view = finder.findRequiredView(source, R.id.chartContainer, "field 'mChartViewContainer'");
    target.mChartViewContainer = finder.castView(view, R.id.chartContainer, "field 'mChartViewContainer'");
    view = finder.findRequiredView(source, R.id.rl_highLightContainer, "field 'mHighLightContainer'");
    target.mHighLightContainer = finder.castView(view, R.id.rl_highLightContainer, "field 'mHighLightContainer'");
    view = finder.findRequiredView(source, R.id.k_variable_container, "field 'mVariableContainer'");
    target.mVariableContainer = finder.castView(view, R.id.k_variable_container, "field 'mVariableContainer'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.change_l, "field 'tvChangeL'");
    target.tvChangeL = finder.castView(view, R.id.change_l, "field 'tvChangeL'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_prev, "field 'tvPrev'");
    target.tvPrev = finder.castView(view, R.id.tv_prev, "field 'tvPrev'");
    view = finder.findRequiredView(source, R.id.tv_high, "field 'tvHigh'");
    target.tvHigh = finder.castView(view, R.id.tv_high, "field 'tvHigh'");
    view = finder.findRequiredView(source, R.id.tv_low, "field 'tvLow'");
    target.tvLow = finder.castView(view, R.id.tv_low, "field 'tvLow'");
    view = finder.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = finder.castView(view, R.id.iv_pre, "field 'ivPre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search icon and the stock information row are looked up only to attach the click
    // listener. No field holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.k_iv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stockInformation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled, so the activity stops referencing the views; the click listeners set
   * in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvTitleName = null;
    target.ivThrough = null;
    target.ivSell = null;
    target.ivStop = null;
    target.bottomLayout = null;
    target.rlAdd = null;
    target.tvOptional = null;
    target.rlShare = null;
    target.mLLRefresh = null;
    target.refresh = null;
    target.scrollAbleLayout = null;
    target.mProgressBar = null;
    target.mTabBottomIndicator = null;
    target.mViewPagerBottom = null;
    target.mScrollButton = null;
    target.mChartViewContainer = null;
    target.mHighLightContainer = null;
    target.mVariableContainer = null;
    target.tvPrice = null;
    target.tvChangeL = null;
    target.tvChange = null;
    target.tvOpen = null;
    target.tvPrev = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.ivPre = null;
    target.ivNext = null;
  }
}
