/*
 * Binds an IndexController: bind stores the underline as a plain View and casts the index list to
 * its RecyclerView field, and unbind clears both fields.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class IndexController$$ViewBinder<T extends com.dalterel.ztc.fragment.quotation.controller.IndexController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.underline_top, "field 'underlineTop'");
    // No cast is needed here because the field is declared as View.
    target.underlineTop = view;
    view = finder.findRequiredView(source, R.id.recyclerView_index, "field 'mRecyclerViewIndex'");
    target.mRecyclerViewIndex = finder.castView(view, R.id.recyclerView_index, "field 'mRecyclerViewIndex'");
  }

  @Override
  public void unbind(T target) {
    target.underlineTop = null;
    target.mRecyclerViewIndex = null;
  }
}
