/*
 * Wires the executives holder's two TextViews to R.id.tv_name and R.id.tv_position through
 * ButterKnife's Finder when bound, and clears both on unbind.
 */
package com.dalterel.ztc.model;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemExecutivesHolder$$ViewBinder<T extends ItemKBriefItemExecutivesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout. castView then assigns the view as a TextView.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.tvName = null;
    target.tvPosition = null;
  }
}
