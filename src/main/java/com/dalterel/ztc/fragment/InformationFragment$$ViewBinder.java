/*
 * Binds the fragment's eight view fields to views found by resource id, and routes clicks on the
 * search and add icons to the fragment's onClick. unbind later clears those same fields. Each
 * lookup uses findRequiredView, so a missing id stops binding with an error whose quoted text
 * names the field.
 */
package com.dalterel.ztc.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/**
 * The type bound accepts InformationFragment or any subclass, so subclasses that inherit the bound
 * fields can use this binder too.
 */
public class InformationFragment$$ViewBinder<T extends com.dalterel.ztc.fragment.InformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView turns it into the field's declared
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_information, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_information, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, then forwards to doClick. Both icons end in the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_status_bg, "field 'statusBar'");
    target.statusBar = finder.castView(view, R.id.tv_status_bg, "field 'statusBar'");
    view = finder.findRequiredView(source, R.id.rl_Baseline, "field 'mBaseLine'");
    target.mBaseLine = finder.castView(view, R.id.rl_Baseline, "field 'mBaseLine'");
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.mViewPager = null;
    target.mSwipeRefresh = null;
    target.mIvSearch = null;
    target.mIvAdd = null;
    target.mTitleBar = null;
    target.statusBar = null;
    target.mBaseLine = null;
  }
}
