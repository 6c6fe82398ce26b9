/*
 * Binds FilterController's recycler view and its cancel and confirm buttons, and routes clicks on
 * both buttons to the controller's single onClick; unbind clears the three fields.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class FilterController$$ViewBinder<T extends com.dalterel.ztc.controller.FilterController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The quoted text names both the field and the click method in the error thrown when the ID is
    // missing.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, and both
    // buttons share one onClick that tells them apart by view ID.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_certain, "field 'tvCertain' and method 'onClick'");
    target.tvCertain = finder.castView(view, R.id.tv_certain, "field 'tvCertain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvCancel = null;
    target.tvCertain = null;
  }
}
