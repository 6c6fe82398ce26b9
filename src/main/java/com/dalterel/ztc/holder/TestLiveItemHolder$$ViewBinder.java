/*
 * Gives a TestLiveItemHolder its tvCategoryName field. bind finds the tv_categoryName view in
 * source, casts it to TextView and stores it on the target. unbind clears the field.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class TestLiveItemHolder$$ViewBinder<T extends TestLiveItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field in the error that is raised when the id is missing.
    view = (View) finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
    target.tvCategoryName = (TextView) finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryName = null;
  }
}
