/*
 * Wires the views of a KDerivativeActivity layout into the activity's fields and clears them
 * again. bind looks up each view in source by its resource id, casts it to the field's declared
 * type and stores it on the target. Three views, rl_add, rl_share and refresh, also get a
 * debounced click listener that forwards to target.onClick. unbind sets every field that bind
 * filled back to null, so it belongs after bind, once the views are no longer needed.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/**
 * T is bounded by KDerivativeActivity, so target can be used directly for the field writes and
 * onClick calls without casts, and the same binder also fits any subclass.
 */
public class KDerivativeActivity$$ViewBinder<T extends com.dalterel.ztc.activity.KDerivativeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds the looked-up view for the ids that need both a field and a click listener, so
    // each of those is found only once before being cast and hooked.
    View view;
    // findRequiredView throws with the description string in its message when the id is missing
    // from the layout, and castView throws when the view is not of the field's type. A layout
    // change that drops or retypes a view therefore fails inside bind at startup, not later as a
    // null field.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'indicator'"), R.id.tabLayout, "field 'indicator'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.scrollAbleLayout = finder.castView(finder.findRequiredView(source, R.id.scrollAbleLayout, "field 'scrollAbleLayout'"), R.id.scrollAbleLayout, "field 'scrollAbleLayout'");
    target.ivAddStock = finder.castView(finder.findRequiredView(source, R.id.iv_add_stock, "field 'ivAddStock'"), R.id.iv_add_stock, "field 'ivAddStock'");
    target.tvOptional = finder.castView(finder.findRequiredView(source, R.id.tv_optional, "field 'tvOptional'"), R.id.tv_optional, "field 'tvOptional'");
    // The description names both the field and onClick because this single lookup feeds the field
    // and the listener below.
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    // DebouncingOnClickListener drops a further click that arrives before its posted re-enable has
    // run, so taps landing in the same main-thread pass reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick switches on its id, which lets all three forwarders
        // share that one method.
        target.onClick(p0);
      }
    });
    // Same pattern as rl_add: one lookup serves both the field and the forwarding listener.
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two fields are the chart tab strip and the chart pager, which the activity's loadKData
    // later links together.
    target.viewpagerIndicator = finder.castView(finder.findRequiredView(source, R.id.viewpagerIndicator, "field 'viewpagerIndicator'"), R.id.viewpagerIndicator, "field 'viewpagerIndicator'");
    target.mKChartViewPager = finder.castView(finder.findRequiredView(source, R.id.kchart_viewpager, "field 'mKChartViewPager'"), R.id.kchart_viewpager, "field 'mKChartViewPager'");
    target.llFsContainer = finder.castView(finder.findRequiredView(source, R.id.ll_fs_container, "field 'llFsContainer'"), R.id.ll_fs_container, "field 'llFsContainer'");
    target.llKContainer = finder.castView(finder.findRequiredView(source, R.id.ll_k_container, "field 'llKContainer'"), R.id.ll_k_container, "field 'llKContainer'");
    target.llRecoveryLevel = finder.castView(finder.findRequiredView(source, R.id.ll_RecoveryLevel, "field 'llRecoveryLevel'"), R.id.ll_RecoveryLevel, "field 'llRecoveryLevel'");
    target.llImpliedVolatility = finder.castView(finder.findRequiredView(source, R.id.ll_ImpliedVolatility, "field 'llImpliedVolatility'"), R.id.ll_ImpliedVolatility, "field 'llImpliedVolatility'");
    target.tvImpliedVolatility = finder.castView(finder.findRequiredView(source, R.id.tv_ImpliedVolatility, "field 'tvImpliedVolatility'"), R.id.tv_ImpliedVolatility, "field 'tvImpliedVolatility'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.tvOpen = finder.castView(finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'"), R.id.tv_open, "field 'tvOpen'");
    target.tvVolume = finder.castView(finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'"), R.id.tv_volume, "field 'tvVolume'");
    target.tvChangeL = finder.castView(finder.findRequiredView(source, R.id.change_l, "field 'tvChangeL'"), R.id.change_l, "field 'tvChangeL'");
    target.tvChange = finder.castView(finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'"), R.id.tv_change, "field 'tvChange'");
    target.tvPrev = finder.castView(finder.findRequiredView(source, R.id.tv_prev, "field 'tvPrev'"), R.id.tv_prev, "field 'tvPrev'");
    target.tvValue = finder.castView(finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.tvHigh = finder.castView(finder.findRequiredView(source, R.id.tv_high, "field 'tvHigh'"), R.id.tv_high, "field 'tvHigh'");
    target.tvLow = finder.castView(finder.findRequiredView(source, R.id.tv_low, "field 'tvLow'"), R.id.tv_low, "field 'tvLow'");
    target.tvStrike = finder.castView(finder.findRequiredView(source, R.id.tv_Strike, "field 'tvStrike'"), R.id.tv_Strike, "field 'tvStrike'");
    target.tvRecoveryLevel = finder.castView(finder.findRequiredView(source, R.id.tv_RecoveryLevel, "field 'tvRecoveryLevel'"), R.id.tv_RecoveryLevel, "field 'tvRecoveryLevel'");
    target.tvPremium = finder.castView(finder.findRequiredView(source, R.id.tv_Premium, "field 'tvPremium'"), R.id.tv_Premium, "field 'tvPremium'");
    target.tvStillOutNo = finder.castView(finder.findRequiredView(source, R.id.tv_StillOutNo, "field 'tvStillOutNo'"), R.id.tv_StillOutNo, "field 'tvStillOutNo'");
    target.tvPercofStillOut = finder.castView(finder.findRequiredView(source, R.id.tv_PercofStillOut, "field 'tvPercofStillOut'"), R.id.tv_PercofStillOut, "field 'tvPercofStillOut'");
    target.tvEffectiveGearing = finder.castView(finder.findRequiredView(source, R.id.tv_EffectiveGearing, "field 'tvEffectiveGearing'"), R.id.tv_EffectiveGearing, "field 'tvEffectiveGearing'");
    target.tvTradingUnit = finder.castView(finder.findRequiredView(source, R.id.tv_TradingUnit, "field 'tvTradingUnit'"), R.id.tv_TradingUnit, "field 'tvTradingUnit'");
    target.tvMaturityDate = finder.castView(finder.findRequiredView(source, R.id.tv_MaturityDate, "field 'tvMaturityDate'"), R.id.tv_MaturityDate, "field 'tvMaturityDate'");
    target.llMainSecu = finder.castView(finder.findRequiredView(source, R.id.ll_Mainsecu, "field 'llMainSecu'"), R.id.ll_Mainsecu, "field 'llMainSecu'");
    target.tvMainSecu = finder.castView(finder.findRequiredView(source, R.id.tv_MainSecu, "field 'tvMainSecu'"), R.id.tv_MainSecu, "field 'tvMainSecu'");
    target.tvMainSecuPrice = finder.castView(finder.findRequiredView(source, R.id.tv_MainSecu_price, "field 'tvMainSecuPrice'"), R.id.tv_MainSecu_price, "field 'tvMainSecuPrice'");
    target.tvMainSecuChangeL = finder.castView(finder.findRequiredView(source, R.id.tv_MainSecu_change_l, "field 'tvMainSecuChangeL'"), R.id.tv_MainSecu_change_l, "field 'tvMainSecuChangeL'");
    target.tvMainSecuChange = finder.castView(finder.findRequiredView(source, R.id.tv_MainSecu_change, "field 'tvMainSecuChange'"), R.id.tv_MainSecu_change, "field 'tvMainSecuChange'");
    // KDerivativeActivity.initRefresh later calls setOnClickListener on this same view. A view
    // keeps only one click listener, so taps on refresh reach that later listener rather than this
    // forwarder.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No castView here because bottomLayout is declared as a plain View, so the found view is
    // stored as it is.
    target.bottomLayout = finder.findRequiredView(source, R.id.ll_section3, "field 'bottomLayout'");
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
  }

  /**
   * Nulls the same fields that bind set, in the same order, so the activity holds no view
   * references afterwards. Only the fields are cleared; the listeners remain attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvTitleName = null;
    target.indicator = null;
    target.viewpager = null;
    target.scrollAbleLayout = null;
    target.ivAddStock = null;
    target.tvOptional = null;
    target.rlAdd = null;
    target.rlShare = null;
    target.viewpagerIndicator = null;
    target.mKChartViewPager = null;
    target.llFsContainer = null;
    target.llKContainer = null;
    target.llRecoveryLevel = null;
    target.llImpliedVolatility = null;
    target.tvImpliedVolatility = null;
    target.tvPrice = null;
    target.tvOpen = null;
    target.tvVolume = null;
    target.tvChangeL = null;
    target.tvChange = null;
    target.tvPrev = null;
    target.tvValue = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvStrike = null;
    target.tvRecoveryLevel = null;
    target.tvPremium = null;
    target.tvStillOutNo = null;
    target.tvPercofStillOut = null;
    target.tvEffectiveGearing = null;
    target.tvTradingUnit = null;
    target.tvMaturityDate = null;
    target.llMainSecu = null;
    target.tvMainSecu = null;
    target.tvMainSecuPrice = null;
    target.tvMainSecuChangeL = null;
    target.tvMainSecuChange = null;
    target.refresh = null;
    target.bottomLayout = null;
    target.mProgressBar = null;
  }
}
