/*
 * Binds the time label, the title scroll view and the sortable column label of
 * Chance52HeaderController. It also routes clicks on that label to the controller's onClick.
 * unbind nulls the three fields.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

public class Chance52HeaderController$$ViewBinder<T extends Chance52HeaderController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.scrollView_title, "field 'mScrollViewTitle'");
    target.mScrollViewTitle = finder.castView(view, R.id.scrollView_title, "field 'mScrollViewTitle'");
    // The description names both the field and the method, so a missing id reports both in the
    // error.
    view = finder.findRequiredView(source, R.id.tv_ChuangRate, "field 'mTvChuang' and method 'onClick'");
    target.mTvChuang = finder.castView(view, R.id.tv_ChuangRate, "field 'mTvChuang'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap toggles the sort direction
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTime = null;
    target.mScrollViewTitle = null;
    target.mTvChuang = null;
  }
}
