/*
 * Copies five views out of an inflated item_insitutionrating_item row into an
 * ItemInsitutionratingItemHolder, then clears them again on unbind. bind looks up each id in
 * source through the finder, casts the view to the field's declared type and writes it straight
 * into the holder's package-private field, so this binder must stay in the holder's package. The
 * holder's own constructor triggers bind through ButterKnife.bind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemInsitutionratingItemHolder$$ViewBinder<T extends ItemInsitutionratingItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout without this id makes findRequiredView throw, and
    // binding stops there; the quoted field name is only used to label that error.
    view = finder.findRequiredView(source, R.id.tv_OrgName, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tv_OrgName, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tv_CurrentRatingFlag, "field 'tvCurrentRatingFlag'");
    target.tvCurrentRatingFlag = finder.castView(view, R.id.tv_CurrentRatingFlag, "field 'tvCurrentRatingFlag'");
    view = finder.findRequiredView(source, R.id.tv_ExRightGoalPrice, "field 'tvExRightGoalPrice'");
    target.tvExRightGoalPrice = finder.castView(view, R.id.tv_ExRightGoalPrice, "field 'tvExRightGoalPrice'");
    view = finder.findRequiredView(source, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    target.tvReleaseTime = finder.castView(view, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    view = finder.findRequiredView(source, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
    // The target field is a CircleImageView, so the view under iv_companyLogo must be one, or
    // castView fails with the same field label.
    target.ivCompanyLogo = finder.castView(view, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
  }

  /**
   * Nulls exactly the five fields bind set, so the holder stops referencing the row's views; any
   * getter called afterwards returns null.
   */
  @Override public void unbind(T target) {
    target.tvOrgName = null;
    target.tvCurrentRatingFlag = null;
    target.tvExRightGoalPrice = null;
    target.tvReleaseTime = null;
    target.ivCompanyLogo = null;
  }
}
