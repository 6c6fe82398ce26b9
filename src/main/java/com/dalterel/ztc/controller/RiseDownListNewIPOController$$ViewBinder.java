/*
 * Binds the five header views of the new-IPO sort header to the controller's fields and clears
 * them again. bind looks up each view by id in the source and casts it to the field's type; unbind
 * nulls the same five fields.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class RiseDownListNewIPOController$$ViewBinder<T extends RiseDownListNewIPOController> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, so every one of these five ids
   * must exist in the inflated header layout or binding stops with an error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grain_flag, "field 'mRiseDownLayout'");
    target.mRiseDownLayout = finder.castView(view, R.id.grain_flag, "field 'mRiseDownLayout'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange'");
    target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'llSection'");
    target.llSection = finder.castView(view, R.id.ll_section1, "field 'llSection'");
    view = finder.findRequiredView(source, R.id.tv_issuePrice, "field 'mTvIssuePrice'");
    target.mTvIssuePrice = finder.castView(view, R.id.tv_issuePrice, "field 'mTvIssuePrice'");
    view = finder.findRequiredView(source, R.id.tv_change_total, "field 'mTvChangeTotal'");
    target.mTvChangeTotal = finder.castView(view, R.id.tv_change_total, "field 'mTvChangeTotal'");
  }

  /**
   * Nulls every field that bind set, so the controller holds no view references after unbinding;
   * accessing them afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.mRiseDownLayout = null;
    target.mTvChange = null;
    target.llSection = null;
    target.mTvIssuePrice = null;
    target.mTvChangeTotal = null;
  }
}
