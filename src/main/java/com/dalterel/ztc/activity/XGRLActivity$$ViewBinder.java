/*
 * Binds the required view with id viewpager onto XGRLActivity's viewpager field, failing at bind
 * time if the layout lacks it, and nulls the field again on unbind.
 */
package com.dalterel.ztc.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class XGRLActivity$$ViewBinder<T extends XGRLActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.viewpager = null;
  }
}
