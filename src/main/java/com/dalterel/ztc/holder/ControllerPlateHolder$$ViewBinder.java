/*
 * Binds the plate row's header layout and its nested RecyclerView to the holder, and clears both
 * on unbind. Both ids are required, so binding fails with an error naming the field if either view
 * is missing or has the wrong type, including a hot_industry view that is not a
 * GrainHeaderLinearLayout.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class ControllerPlateHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ControllerPlateHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hot_industry, "field 'hotIndustry'");
    target.hotIndustry = finder.castView(view, R.id.hot_industry, "field 'hotIndustry'");
    view = finder.findRequiredView(source, R.id.recyclerView_plate, "field 'recyclerViewPlate'");
    target.recyclerViewPlate = finder.castView(view, R.id.recyclerView_plate, "field 'recyclerViewPlate'");
  }

  @Override public void unbind(T target) {
    target.hotIndustry = null;
    target.recyclerViewPlate = null;
  }
}
