/*
 * Finds tv_ExDate and tv_DividendPayableDate, stores them in FHPXController's fields and points
 * each one's taps at its onClick; unbind clears both fields.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/** Binds the views of FHPXController by id, and routes their taps to onClick (written as ButterKnife's processor would). */
public class FHPXController$$ViewBinder<T extends FHPXController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing; the quoted field name goes into that error.
    view = finder.findRequiredView(source, R.id.tv_ExDate, "field 'mTvExDate'");
    target.mTvExDate = finder.castView(view, R.id.tv_ExDate, "field 'mTvExDate'");
    // Through DebouncingOnClickListener, a tap that follows another before it is handled is
    // dropped, so onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_DividendPayableDate, "field 'mTvDividendPayableDate'");
    target.mTvDividendPayableDate = finder.castView(view, R.id.tv_DividendPayableDate, "field 'mTvDividendPayableDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Afterwards both fields are null.
   */
  @Override public void unbind(T target) {
    target.mTvExDate = null;
    target.mTvDividendPayableDate = null;
  }
}
