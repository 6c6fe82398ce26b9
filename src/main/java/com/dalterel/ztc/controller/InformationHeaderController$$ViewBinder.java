/*
 * Binds the news header's tv_header_button view to tvHeaderButton; findRequiredView fails if the
 * layout lacks that view.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationHeaderController$$ViewBinder<T extends InformationHeaderController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_button, "field 'tvHeaderButton'");
    target.tvHeaderButton = finder.castView(view, R.id.tv_header_button, "field 'tvHeaderButton'");
  }

  @Override public void unbind(T target) {
    // Clears the reference so the target stops holding the view.
    target.tvHeaderButton = null;
  }
}
