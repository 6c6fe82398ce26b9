/*
 * Sets and clears the two TextView fields of ItemLhbTradeHolder. ButterKnife.bind in the holder's
 * constructor finds this class by name, so its name must stay the holder's name plus $$ViewBinder.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLhbTradeHolder$$ViewBinder<T extends ItemLhbTradeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the row lacks tv_itemName. The quoted text only labels the field in that error.
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvValue = null;
  }
}
