/*
 * Assigns the name, duties and birth text views of a company-executive row into its holder; unbind
 * nulls the same three fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCompanyExecutiveItemHolder$$ViewBinder<T extends ItemCompanyExecutiveItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of the three ids is missing from the row's layout, binding stops with an error that
    // names the field from the description string.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_Duties, "field 'tvDuties'");
    target.tvDuties = finder.castView(view, R.id.tv_Duties, "field 'tvDuties'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvDuties = null;
    target.tvBirth = null;
  }
}
