/*
 * Binds MainIndicatorFragment's recyclerView. bind finds the required view by id and casts it into
 * the target field, and unbind clears that field to null.
 */
package com.dalterel.ztc.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class MainIndicatorFragment$$ViewBinder<T extends MainIndicatorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
