/*
 * Attaches the tab bar, the pager and the select-all label of the collection screen to the
 * activity's fields. bind looks each view up by id with findRequiredView and casts it to its
 * field's type with castView, naming the field in any failure. unbind nulls the three fields.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tablayout_common, "field 'tablayoutCommon'");
    target.tablayoutCommon = (TabLayout) finder.castView(view, R.id.tablayout_common, "field 'tablayoutCommon'");
    view = (View) finder.findRequiredView(source, R.id.viewpager_common, "field 'viewpagerCommon'");
    target.viewpagerCommon = (ViewPager) finder.castView(view, R.id.viewpager_common, "field 'viewpagerCommon'");
    view = (View) finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll'");
    target.tvSelectAll = (TextView) finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
  }

  @Override public void unbind(T target) {
    target.tablayoutCommon = null;
    target.viewpagerCommon = null;
    target.tvSelectAll = null;
  }
}
