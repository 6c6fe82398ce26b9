/*
 * Binds the category name text and the more icon of an ItemChancehomeHeaderHolder row by id,
 * casting each to its field type, and unbind sets both fields back to null. A layout lacking
 * either id makes bind fail with the quoted field name.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancehomeHeaderHolder$$ViewBinder<T extends ItemChancehomeHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryName = null;
    target.ivMore = null;
  }
}
