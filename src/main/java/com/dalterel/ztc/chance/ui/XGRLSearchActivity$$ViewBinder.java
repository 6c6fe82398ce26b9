/*
 * Looks up the search view and the list by id and assigns them to the activity's fields, then
 * nulls both on unbind. The required lookup fails if either id is missing from the layout.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.widget.SearchView;

public class XGRLSearchActivity$$ViewBinder<T extends com.dalterel.ztc.chance.ui.XGRLSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to the bound views.
    target.searchView = null;
    target.mRecyclerView = null;
  }
}
