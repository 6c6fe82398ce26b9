/*
 * Binds the label, tab strip, pager and tab row of FundsQueShiTuController through ButterKnife,
 * and clears all four fields in unbind. Each lookup throws if its id is absent from the layout.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.magicindicator.MagicIndicator;

public class FundsQueShiTuController$$ViewBinder<T extends FundsQueShiTuController> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_listType, "field 'tvListType'");
    target.tvListType = finder.castView(view, R.id.tv_listType, "field 'tvListType'");
    view = finder.findRequiredView(source, R.id.k_tab_top, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.k_tab_top, "field 'mTab'");
    // The pager field mViewPager is bound from the view with id scrollView, and it must be a
    // NoScrollViewPager for the cast to succeed.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.scrollView, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rl_tab_top, "field 'rlTabTop'");
    target.rlTabTop = finder.castView(view, R.id.rl_tab_top, "field 'rlTabTop'");
  }

  @Override
  public void unbind(T target) {
    target.tvListType = null;
    target.mTab = null;
    target.mViewPager = null;
    target.rlTabTop = null;
  }
}
