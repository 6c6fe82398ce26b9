/*
 * Wires FundsDetailActivity's list field to its layout for ButterKnife: bind finds the required
 * recyclerView view in source and casts it into mRecyclerView, and unbind sets that field back to
 * null.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;

public class FundsDetailActivity$$ViewBinder<T extends FundsDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (XRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
