/*
 * Finds recyclerView by id under the source view, assigns it to
 * StockIndexController.mRecyclerView, and nulls it on unbind.
 */
package com.dalterel.ztc.controller.kchart;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

// Generated code from Butter Knife. Do not modify!
public class StockIndexController$$ViewBinder<T extends StockIndexController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Releases the only view reference this controller has bound.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
