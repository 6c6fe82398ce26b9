/*
 * Wires the two text views of a column-category row into an ItemColumnCateHolder and clears them
 * again. ButterKnife.bind reaches this class through the holder's class name plus the $$ViewBinder
 * suffix.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemColumnCateHolder$$ViewBinder<T extends ItemColumnCateHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id stops binding with an error that names
    // the field.
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, R.id.tv_indicator, "field 'tvIndicator'");
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
  }

  @Override public void unbind(T target) {
    target.tvIndicator = null;
    target.tvCategoryName = null;
  }
}
