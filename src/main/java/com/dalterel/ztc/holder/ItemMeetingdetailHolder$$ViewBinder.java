/*
 * Looks up the item name and value labels in a source view and assigns them to an
 * ItemMeetingdetailHolder. unbind clears both so the holder stops referencing them.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemMeetingdetailHolder$$ViewBinder<T extends ItemMeetingdetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text only labels the field in the exception thrown when the id is missing or
    // castView finds the wrong type.
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemName = null;
    target.tvValue = null;
  }
}
