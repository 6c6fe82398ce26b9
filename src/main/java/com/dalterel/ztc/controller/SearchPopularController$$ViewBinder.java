/*
 * ButterKnife binder for SearchPopularController. bind finds the required pin_section_listView
 * view, casts it to PinnedSectionListView and stores it in mPinSectionListView. unbind sets the
 * field back to null.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;

public class SearchPopularController$$ViewBinder<T extends SearchPopularController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pin_section_listView, "field 'mPinSectionListView'");
    target.mPinSectionListView = finder.castView(view, R.id.pin_section_listView, "field 'mPinSectionListView'");
  }

  @Override public void unbind(T target) {
    target.mPinSectionListView = null;
  }
}
