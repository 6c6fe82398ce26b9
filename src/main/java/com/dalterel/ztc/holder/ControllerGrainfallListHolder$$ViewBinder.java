/*
 * Binds the single nested RecyclerView of the grain-fall list row to the holder and nulls it on
 * unbind; the row layout must contain recyclerView_grain.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ControllerGrainfallListHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ControllerGrainfallListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing or wrongly typed view fails with an error naming recyclerViewGrain.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_grain, "field 'recyclerViewGrain'");
    target.recyclerViewGrain = finder.castView(view, R.id.recyclerView_grain, "field 'recyclerViewGrain'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewGrain = null;
  }
}
