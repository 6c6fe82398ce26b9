/*
 * Looks up three required views in the source by id, casts them into the target activity's fields,
 * and routes clicks on the add-group and complete views to the activity's single onClick handler.
 * That handler tells the two views apart by id. unbind clears the same fields so the activity
 * stops holding the views.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class EditGroupActivity$$ViewBinder<T extends EditGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_add_group, "field 'tvAddGroup' and method 'onClick'");
    target.tvAddGroup = finder.castView(view, R.id.tv_add_group, "field 'tvAddGroup'");
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = finder.castView(view, R.id.btn_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three view fields are nulled here.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvAddGroup = null;
    target.tvComplete = null;
  }
}
