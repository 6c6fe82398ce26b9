/*
 * Connects the four view fields of TZBWFragment to their layout ids on bind and clears them on
 * unbind. findRequiredView reports the quoted field name when an id is missing from the layout,
 * and castView converts the found view to the field's declared type.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ScrollTabs;
import com.dalterel.ztc.widget.TZBWSearchView;

public class TZBWFragment$$ViewBinder<T extends TZBWFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_scrollTabs, "field 'mFLScrollTabs'");
    target.mFLScrollTabs = finder.castView(view, R.id.fl_scrollTabs, "field 'mFLScrollTabs'");
    view = finder.findRequiredView(source, R.id.scrollTabs, "field 'mScrollTabs'");
    target.mScrollTabs = finder.castView(view, R.id.scrollTabs, "field 'mScrollTabs'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.searchView, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.ll_calendarContainer, "field 'mCalendarContainer'");
    // mCalendarContainer is declared as a plain View, so no cast is needed.
    target.mCalendarContainer = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.mFLScrollTabs = null;
    target.mScrollTabs = null;
    target.mIvSearch = null;
    target.mCalendarContainer = null;
  }
}
