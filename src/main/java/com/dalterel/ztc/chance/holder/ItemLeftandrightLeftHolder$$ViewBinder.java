/*
 * Assigns ItemLeftandrightLeftHolder's single tvItemName field from the row view's tv_itemName id,
 * failing if that id is missing or is not a TextView. unbind resets the field to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLeftandrightLeftHolder$$ViewBinder<T extends ItemLeftandrightLeftHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
  }
}
