/*
 * Fills and clears the four TextView fields of a major-shareholders row holder. bind finds each
 * view by id in the source and casts it into the matching field of the target, and unbind sets the
 * same four fields back to null.
 */
package com.dalterel.ztc.model;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemMajorshareholdersHolder$$ViewBinder<T extends ItemKBriefItemMajorshareholdersHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the source view must contain all four ids. The quoted name
    // labels the error raised when an id is missing or a cast fails.
    view = finder.findRequiredView(source, R.id.tv_SHName, "field 'tvSHName'");
    target.tvSHName = finder.castView(view, R.id.tv_SHName, "field 'tvSHName'");
    view = finder.findRequiredView(source, R.id.tv_EquityVolume, "field 'tvEquityVolume'");
    target.tvEquityVolume = finder.castView(view, R.id.tv_EquityVolume, "field 'tvEquityVolume'");
    view = finder.findRequiredView(source, R.id.tv_PersonalEquity, "field 'tvPersonalEquity'");
    target.tvPersonalEquity = finder.castView(view, R.id.tv_PersonalEquity, "field 'tvPersonalEquity'");
    view = finder.findRequiredView(source, R.id.tv_HSInTotalShares, "field 'tvHSInTotalShares'");
    target.tvHSInTotalShares = finder.castView(view, R.id.tv_HSInTotalShares, "field 'tvHSInTotalShares'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views, so they must be bound
   * again before use.
   */
  @Override public void unbind(T target) {
    target.tvSHName = null;
    target.tvEquityVolume = null;
    target.tvPersonalEquity = null;
    target.tvHSInTotalShares = null;
  }
}
