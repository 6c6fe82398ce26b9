/*
 * Finds the three sortable header texts (tv_NetInValue, tv_NetInValueRatio,
 * tv_FiveDateNetInValue), stores them in ZiJinLiuXiangController and sends every tap to its
 * onClick; unbind nulls all three.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/** Binds the views of ZiJinLiuXiangController by id, and routes their taps to onClick (written as ButterKnife's processor would). */
public class ZiJinLiuXiangController$$ViewBinder<T extends ZiJinLiuXiangController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is not in the inflated layout, quoting the field name, so the
    // layout must contain all three.
    view = finder.findRequiredView(source, R.id.tv_NetInValue, "field 'mTvNetInValue'");
    target.mTvNetInValue = finder.castView(view, R.id.tv_NetInValue, "field 'mTvNetInValue'");
    // The debouncing listener lets through only the first of taps that come before one is handled,
    // so a double tap does not flip the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_NetInValueRatio, "field 'mTvNetInValueRatio'");
    target.mTvNetInValueRatio = finder.castView(view, R.id.tv_NetInValueRatio, "field 'mTvNetInValueRatio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_FiveDateNetInValue, "field 'mTvFiveDateNetInValue'");
    target.mTvFiveDateNetInValue = finder.castView(view, R.id.tv_FiveDateNetInValue, "field 'mTvFiveDateNetInValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Leaves the controller without views.
   */
  @Override public void unbind(T target) {
    target.mTvNetInValue = null;
    target.mTvNetInValueRatio = null;
    target.mTvFiveDateNetInValue = null;
  }
}
