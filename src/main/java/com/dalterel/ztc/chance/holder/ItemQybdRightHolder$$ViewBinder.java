/*
 * Fills ItemQybdRightHolder's six TextView fields from tv_item1 to tv_item6 of the row view and
 * sets them back to null in unbind; no listeners are attached.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/** Binds the views of ItemQybdRightHolder by id (written as ButterKnife's processor would). */
public class ItemQybdRightHolder$$ViewBinder<T extends ItemQybdRightHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind from the holder's constructor with the row view as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a row layout lacking any of the six ids makes bind throw, naming
    // the field.
    view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
    target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    view = finder.findRequiredView(source, R.id.tv_item3, "field 'tvItem3'");
    target.tvItem3 = finder.castView(view, R.id.tv_item3, "field 'tvItem3'");
    view = finder.findRequiredView(source, R.id.tv_item4, "field 'tvItem4'");
    target.tvItem4 = finder.castView(view, R.id.tv_item4, "field 'tvItem4'");
    view = finder.findRequiredView(source, R.id.tv_item5, "field 'tvItem5'");
    target.tvItem5 = finder.castView(view, R.id.tv_item5, "field 'tvItem5'");
    view = finder.findRequiredView(source, R.id.tv_item6, "field 'tvItem6'");
    target.tvItem6 = finder.castView(view, R.id.tv_item6, "field 'tvItem6'");
  }

  /**
   * The holder's getters return null after this.
   */
  @Override public void unbind(T target) {
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;
    target.tvItem6 = null;
  }
}
