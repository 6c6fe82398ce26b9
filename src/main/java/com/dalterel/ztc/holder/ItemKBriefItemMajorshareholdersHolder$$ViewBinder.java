/*
 * Fills an ItemKBriefItemMajorshareholdersHolder with two text views and a MyHorizontalProgressBar
 * from its row. Each view is found as required, cast and written into the holder's field; unbind
 * nulls all three.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemMajorshareholdersHolder$$ViewBinder<T extends ItemKBriefItemMajorshareholdersHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SHName, "field 'tvSHName'");
    target.tvSHName = finder.castView(view, R.id.tv_SHName, "field 'tvSHName'");
    view = finder.findRequiredView(source, R.id.tv_HSInTotalShares, "field 'tvHSInTotalShares'");
    target.tvHSInTotalShares = finder.castView(view, R.id.tv_HSInTotalShares, "field 'tvHSInTotalShares'");
    // Field and id names differ here: the field horizontalProgressBar is bound to myPb, and the
    // view must cast to MyHorizontalProgressBar or binding throws.
    view = finder.findRequiredView(source, R.id.myPb, "field 'horizontalProgressBar'");
    target.horizontalProgressBar = finder.castView(view, R.id.myPb, "field 'horizontalProgressBar'");
  }

  @Override public void unbind(T target) {
    target.tvSHName = null;
    target.tvHSInTotalShares = null;
    target.horizontalProgressBar = null;
  }
}
