/*
 * Binds XWCXActivity's RecyclerView and stock link from the source, failing with the quoted field
 * name if either id is missing, and unbind clears both fields so the activity drops its view
 * references.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class XWCXActivity$$ViewBinder<T extends XWCXActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_view_stock, "field 'tvViewStock'");
    target.tvViewStock = finder.castView(view, R.id.tv_view_stock, "field 'tvViewStock'");
  }

  @Override
  public void unbind(T target) {

    target.mRecyclerView = null;
    target.tvViewStock = null;
  }
}
