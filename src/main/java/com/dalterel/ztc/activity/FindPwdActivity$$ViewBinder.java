/*
 * Binds the tab layout and view pager of the password recovery screen by resource ID, and nulls
 * both fields on unbind.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * Both lookups are required, so ButterKnife reports an error naming the field if either view is
 * missing or of the wrong type.
 */
public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tab_find_pwd, "field 'tlFindPwd'");
    target.tlFindPwd = (TabLayout) finder.castView(view, R.id.tab_find_pwd, "field 'tlFindPwd'");
    view = (View) finder.findRequiredView(source, R.id.vp_find_pwd, "field 'vpFindPwd'");
    target.vpFindPwd = (ViewPager) finder.castView(view, R.id.vp_find_pwd, "field 'vpFindPwd'");
  }

  @Override public void unbind(T target) {
    target.tlFindPwd = null;
    target.vpFindPwd = null;
  }
}
