/*
 * Connects ChangeInShareholdingActivity's xRecyclerView field to its view in bind and clears it in
 * unbind.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ChangeInShareholdingActivity$$ViewBinder<T extends ChangeInShareholdingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.xRecyclerView, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.xRecyclerView, "field 'xRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.xRecyclerView = null;
  }
}
