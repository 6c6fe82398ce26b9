/*
 * Binds ChanceFragment's views after its layout is built: it looks up five required views by id,
 * casts four of them to their field types and stores all five on the target. Clicks on the search,
 * cancel and complete views go to target.onClick through ButterKnife's debouncing listener, which
 * filters rapid repeated clicks.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.SlideViewPager;
import com.dalterel.ztc.widget.ViewPagerIndicator_chance;

public class ChanceFragment$$ViewBinder<T extends ChanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // statusView is declared as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = view;
    view = finder.findRequiredView(source, R.id.viewpagerIndicator, "field 'mIndicator'");
    target.mIndicator = (ViewPagerIndicator_chance) finder.castView(view, R.id.viewpagerIndicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (SlideViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.rl_titleBar, "field 'mRLBar'");
    target.mRLBar = (RelativeLayout) finder.castView(view, R.id.rl_titleBar, "field 'mRLBar'");
    view = finder.findRequiredView(source, R.id.fl_hkDataBar, "field 'mHkDataBar'");
    target.mHkDataBar = (FrameLayout) finder.castView(view, R.id.fl_hkDataBar, "field 'mHkDataBar'");
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    // Passes the clicked view through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the five fields; the views keep their click listeners.
   */
  @Override public void unbind(T target) {
    target.statusView = null;
    target.mIndicator = null;
    target.viewpager = null;
    target.mRLBar = null;
    target.mHkDataBar = null;
  }
}
