/*
 * ButterKnife binder that assigns tv_name and tv_value from the source to
 * ItemKFinanceItemMainindicatorHolder's fields and nulls them again on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKFinanceItemMainindicatorHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKFinanceItemMainindicatorHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView casts the found view to the field's type, TextView here.
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvValue = null;
  }
}
