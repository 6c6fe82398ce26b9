/*
 * Binds the ADR header's tv_permium_rate view to tvPermiumRate; findRequiredView fails if the
 * layout lacks that view.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ADRController$$ViewBinder<T extends ADRController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_permium_rate, "field 'tvPermiumRate'");
    target.tvPermiumRate = finder.castView(view, R.id.tv_permium_rate, "field 'tvPermiumRate'");
  }

  @Override public void unbind(T target) {
    // Clears the reference so the target stops holding the view.
    target.tvPermiumRate = null;
  }
}
