/*
 * Binds an ItemGrainheaderBigdataHolder's two TextViews, tv_categoryName and tv_edit, from the row
 * view. bind fails through findRequiredView if either id is absent, then casts each view to
 * TextView and stores it. unbind nulls both fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGrainheaderBigdataHolder$$ViewBinder<T extends ItemGrainheaderBigdataHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
    target.tvCategoryName = (TextView) finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryName = null;
    target.tvEdit = null;
  }
}
