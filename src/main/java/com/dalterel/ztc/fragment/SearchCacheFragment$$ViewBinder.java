/*
 * Finds the pinned-section list view by its layout id and assigns it to the SearchCacheFragment's
 * field, failing if the view is missing. unbind sets that field back to null.
 */
package com.dalterel.ztc.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;

public class SearchCacheFragment$$ViewBinder<T extends SearchCacheFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pin_section_listView, "field 'mPinSectionListView'");
    target.mPinSectionListView = finder.castView(view, R.id.pin_section_listView, "field 'mPinSectionListView'");
  }

  @Override public void unbind(T target) {
    target.mPinSectionListView = null;
  }
}
