/*
 * Connects the quotation fragment's fields to views in its layout and sends clicks on the search
 * and refresh icons to the fragment's onClick. bind finds each view by id through the Finder,
 * casting it when the field has a narrower type than View, and attaches debounced click listeners;
 * unbind clears the same ten fields so the fragment holds no views afterwards.
 */
package com.dalterel.ztc.fragment;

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
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the given field description when the id is not
    // found under source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tab_quotation_tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_quotation_tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underlineTop'");
    // underlineTop and statusView are plain View fields, so the found view is assigned without
    // castView.
    target.underlineTop = view;
    view = finder.findRequiredView(source, R.id.tab_quotation_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tab_quotation_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mLogin'");
    target.mLogin = finder.castView(view, R.id.btn_login, "field 'mLogin'");
    view = finder.findRequiredView(source, R.id.btn_boundMobile, "field 'mBoundMobile'");
    target.mBoundMobile = finder.castView(view, R.id.btn_boundMobile, "field 'mBoundMobile'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind, one for one.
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
