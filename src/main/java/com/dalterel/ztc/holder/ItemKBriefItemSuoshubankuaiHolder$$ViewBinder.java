/*
 * Fills the name and value text fields of an ItemKBriefItemSuoshubankuaiHolder from its row. It
 * shares tv_itemName and tv_itemValue with the Introduction binder, so both layouts must define
 * these ids.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemSuoshubankuaiHolder$$ViewBinder<T extends ItemKBriefItemSuoshubankuaiHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_itemValue, "field 'tvItemValue'");
    target.tvItemValue = finder.castView(view, R.id.tv_itemValue, "field 'tvItemValue'");
  }

  /**
   * Nulls both fields, after which the getters return null.
   */
  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvItemValue = null;
  }
}
