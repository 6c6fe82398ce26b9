/*
 * Binds the name and value TextViews of a warrant row by id into the holder and clears both on
 * unbind. A layout that lacks either id makes binding fail, naming tvItemName or tvItemValue.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemWarrantHolder$$ViewBinder<T extends ItemKBriefItemWarrantHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up before it is cast, so an absent view and a view of the wrong type
     * produce different errors.
     */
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
