/*
 * Finds tv_high and tv_low in the source, stores each in the controller's field and sends its taps
 * to the controller's onClick; unbind sets both fields back to null.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/** Binds the views of Chance52CenterViewController by id, and routes their taps to onClick (written as ButterKnife's processor would). */
public class Chance52CenterViewController$$ViewBinder<T extends Chance52CenterViewController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is absent from the layout, naming the field in the message.
    view = finder.findRequiredView(source, R.id.tv_high, "field 'mTvHigh'");
    target.mTvHigh = finder.castView(view, R.id.tv_high, "field 'mTvHigh'");
    // The debouncing listener ignores repeat taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_low, "field 'mTvLow'");
    target.mTvLow = finder.castView(view, R.id.tv_low, "field 'mTvLow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvHigh = null;
    target.mTvLow = null;
  }
}
