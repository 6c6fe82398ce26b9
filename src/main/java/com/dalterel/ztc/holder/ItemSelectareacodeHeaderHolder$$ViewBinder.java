/*
 * Fills the single tv_categoryName TextView of an ItemSelectareacodeHeaderHolder in bind and sets
 * it back to null in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSelectareacodeHeaderHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemSelectareacodeHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with the quoted field name if the header layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryName = null;
  }
}
