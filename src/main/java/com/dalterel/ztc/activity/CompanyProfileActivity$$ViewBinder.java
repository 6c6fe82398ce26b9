/*
 * Binds CompanyProfileActivity's rlv RecyclerView and progressBar fields on top of the fields
 * bound by the parent list binder, and clears them again in unbind.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.common.XRecyclerListBlackGroundActivity$$ViewBinder;

public class CompanyProfileActivity$$ViewBinder<T extends CompanyProfileActivity> extends XRecyclerListBlackGroundActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first, so if a parent view is missing, binding fails before
    // rlv or progressBar are looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
    target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlv = null;
    target.progressBar = null;
  }
}
