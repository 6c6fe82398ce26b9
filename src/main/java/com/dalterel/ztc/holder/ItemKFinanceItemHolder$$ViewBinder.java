/*
 * Assigns the number and name TextViews of a finance row from tv_itemNumber and tv_itemName, and
 * clears them on unbind. Both lookups are required, so binding fails if the row layout drops
 * either id, and the error quotes the field.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKFinanceItemHolder$$ViewBinder<T extends ItemKFinanceItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_itemNumber, "field 'tvItemNumber'");
      target.tvItemNumber = finder.castView(view, R.id.tv_itemNumber, "field 'tvItemNumber'");
      view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
      target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    }

    @Override public void unbind(T target) {
      target.tvItemNumber = null;
      target.tvItemName = null;
    }
  }
