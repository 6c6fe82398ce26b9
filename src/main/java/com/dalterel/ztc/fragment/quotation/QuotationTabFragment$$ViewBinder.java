/*
 * Wires the quotation tab fragment's views into its fields and clears them again. bind looks up
 * each required view by id, casts it to the field's type and assigns it to the target. For search
 * and refresh it also installs click listeners that forward to target.onClick. unbind nulls the
 * same ten fields, so the fragment keeps no view references once they are released.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class QuotationTabFragment$$ViewBinder<T extends QuotationTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted field name appears
    // in that error to point at the missing binding.
    view = finder.findRequiredView(source, R.id.tab_quotation_tabLayout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_quotation_tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underlineTop'");
    // underlineTop is declared as a plain View, so no cast is needed; statusView below is handled
    // the same way.
    target.underlineTop = view;
    view = finder.findRequiredView(source, R.id.tab_quotation_viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.tab_quotation_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = (ImageView) finder.castView(view, R.id.search, "field 'mSearch'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on search does not
    // open two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = (ImageView) finder.castView(view, R.id.refresh, "field 'mRefresh'");
    // Both buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = (ImageView) finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mLogin'");
    target.mLogin = (Button) finder.castView(view, R.id.btn_login, "field 'mLogin'");
    view = finder.findRequiredView(source, R.id.btn_boundMobile, "field 'mBoundMobile'");
    target.mBoundMobile = (Button) finder.castView(view, R.id.btn_boundMobile, "field 'mBoundMobile'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = view;
  }

  /**
   * Must clear every field that bind assigns; a field left set here would keep a released view
   * reachable through the fragment.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.underlineTop = null;
    target.mViewPager = null;
    target.mSearch = null;
    target.mRefresh = null;
    target.mSwipeRefresh = null;
    target.mIvStatus = null;
    target.mLogin = null;
    target.mBoundMobile = null;
    target.statusView = null;
  }
}
