/*
 * Assigns tvName, tvShareholdersTotal, tvAccountFor and horizontalProgressBar of an
 * ItemMajorshareholderItemHolder by resource id, and unbind nulls them again.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalterel.ztc.R;

public class ItemMajorshareholderItemHolder$$ViewBinder<T extends ItemMajorshareholderItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_shareholders_total, "field 'tvShareholdersTotal'");
    target.tvShareholdersTotal = finder.castView(view, R.id.tv_shareholders_total, "field 'tvShareholdersTotal'");
    view = finder.findRequiredView(source, R.id.tv_accountFor, "field 'tvAccountFor'");
    target.tvAccountFor = finder.castView(view, R.id.tv_accountFor, "field 'tvAccountFor'");
    // The view with id myPb is cast to the field's declared type, MyHorizontalProgressBar. A
    // layout that puts another view type under that id fails here with the quoted field name, not
    // later when the bar is used.
    view = finder.findRequiredView(source, R.id.myPb, "field 'horizontalProgressBar'");
    target.horizontalProgressBar = finder.castView(view, R.id.myPb, "field 'horizontalProgressBar'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvShareholdersTotal = null;
    target.tvAccountFor = null;
    target.horizontalProgressBar = null;
  }
}
