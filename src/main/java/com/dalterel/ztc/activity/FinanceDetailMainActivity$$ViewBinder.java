/*
 * Finds the four views the finance detail screen needs in its inflated layout and assigns them to
 * the activity's fields, then clears those fields again on unbind. bind must run after the layout
 * is set. findRequiredView fails when an id is absent, so every id listed here has to exist in the
 * layout.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.magicindicator.MagicIndicator;

public class FinanceDetailMainActivity$$ViewBinder<T extends com.dalterel.ztc.activity.FinanceDetailMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_top, "field 'mTabTop'");
    target.mTabTop = finder.castView(view, R.id.tab_top, "field 'mTabTop'");
    view = finder.findRequiredView(source, R.id.viewpager_top, "field 'mViewpagerTop'");
    target.mViewpagerTop = finder.castView(view, R.id.viewpager_top, "field 'mViewpagerTop'");
  }

  /**
   * Nulls each field that bind assigned so the views are not kept after unbind; any later use of
   * these fields by the activity reads null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.toolbar = null;
    target.mTabTop = null;
    target.mViewpagerTop = null;
  }
}
