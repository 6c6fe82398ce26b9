/*
 * Wires up the two text views of ItemKSectionItemBriefHolder. bind looks each one up by id in the
 * source view, casts it to the field's type and stores it on the holder. unbind clears both
 * references, so the holder no longer points at the row's views.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKSectionItemBriefHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKSectionItemBriefHolder> implements ButterKnife.ViewBinder<T> {


  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");

    view = finder.findRequiredView(source, R.id.tv_itemValue, "field 'tvItemValue'");
    target.tvItemValue = finder.castView(view, R.id.tv_itemValue, "field 'tvItemValue'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvItemValue = null;
  }
}
