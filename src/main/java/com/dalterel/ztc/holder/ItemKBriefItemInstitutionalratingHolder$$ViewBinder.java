/*
 * Fills four fields of an ItemKBriefItemInstitutionalratingHolder from its row. The ids match
 * those of ItemInsitutionratingItemHolder except that tv_ExRightGoalPrice is absent. Each view is
 * found, cast to the field's type and written directly into the holder; unbind later nulls all
 * four.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemInstitutionalratingHolder$$ViewBinder<T extends ItemKBriefItemInstitutionalratingHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if its id is missing from the row, so the layout must keep all
    // four ids.
    view = finder.findRequiredView(source, R.id.tv_OrgName, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tv_OrgName, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tv_CurrentRatingFlag, "field 'tvCurrentRatingFlag'");
    target.tvCurrentRatingFlag = finder.castView(view, R.id.tv_CurrentRatingFlag, "field 'tvCurrentRatingFlag'");
    view = finder.findRequiredView(source, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    target.tvReleaseTime = finder.castView(view, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    // The cast must produce a CircleImageView, the declared type of ivCompanyLogo.
    view = finder.findRequiredView(source, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
    target.ivCompanyLogo = finder.castView(view, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
  }

  /**
   * Drops all four view references so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrgName = null;
    target.tvCurrentRatingFlag = null;
    target.tvReleaseTime = null;
    target.ivCompanyLogo = null;
  }
}
