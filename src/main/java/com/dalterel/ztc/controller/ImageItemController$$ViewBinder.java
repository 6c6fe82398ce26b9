/*
 * ButterKnife binder for ImageItemController. bind finds the required pv_viewpic view in the
 * source, casts it and stores it in photoView. unbind clears that field so the controller no
 * longer holds the view.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.PhotoView;

public class ImageItemController$$ViewBinder<T extends ImageItemController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_viewpic, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.pv_viewpic, "field 'photoView'");
  }

  @Override public void unbind(T target) {
    target.photoView = null;
  }
}
