/*
 * Fills ItemKSectionItemHolder's value and name text views from the source view by id, casting
 * each to the field's type; a missing id makes findRequiredView fail with the quoted field name,
 * and unbind sets both fields back to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKSectionItemHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKSectionItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_itemValue, "field 'tvItemValue'");
    target.tvItemValue = finder.castView(view, R.id.tv_itemValue, "field 'tvItemValue'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
  }

  @Override public void unbind(T target) {
    target.tvItemValue = null;
    target.tvItemName = null;
  }
}
