/*
 * Binds the one nested RecyclerView of the index row to the holder and nulls it on unbind. The
 * row's layout must contain recyclerView_index, or binding fails naming the field.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ControllerIndexHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ControllerIndexHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_index, "field 'recyclerViewIndex'");
    target.recyclerViewIndex = finder.castView(view, R.id.recyclerView_index, "field 'recyclerViewIndex'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewIndex = null;
  }
}
