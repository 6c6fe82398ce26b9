/*
 * ButterKnife binder for PostController. bind finds the required recyclerView view, casts it to
 * XPinnedSectionListView and stores it in mPostListView. unbind sets that field back to null.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.XPinnedSectionListView;

public class PostController$$ViewBinder<T extends PostController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mPostListView'");
    target.mPostListView = finder.castView(view, R.id.recyclerView, "field 'mPostListView'");
  }

  @Override public void unbind(T target) {
    target.mPostListView = null;
  }
}
