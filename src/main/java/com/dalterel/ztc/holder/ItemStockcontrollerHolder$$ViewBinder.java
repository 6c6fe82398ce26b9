/*
 * Fills the item name and item value TextViews of an ItemStockcontrollerHolder from its row by
 * required lookup and cast, and unbind nulls both fields again.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemStockcontrollerHolder$$ViewBinder<T extends ItemStockcontrollerHolder> implements ButterKnife.ViewBinder<T> {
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
