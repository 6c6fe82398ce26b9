/*
 * Binds the item label and expandableTextView3 of a company-profile row into its holder and clears
 * both on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCompanyProfileItem2Holder$$ViewBinder<T extends ItemCompanyProfileItem2Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    // expandableTextView3 is cast to the project's ExpandableTextView type, which is declared on
    // the field.
    view = finder.findRequiredView(source, R.id.expandableTextView3, "field 'expandableTextView3'");
    target.expandableTextView3 = finder.castView(view, R.id.expandableTextView3, "field 'expandableTextView3'");
  }

  @Override public void unbind(T target) {
    target.item = null;
    target.expandableTextView3 = null;
  }
}
