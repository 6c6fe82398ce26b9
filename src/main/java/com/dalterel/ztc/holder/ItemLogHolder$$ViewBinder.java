/*
 * Connects each ItemLogHolder field to its view in an item layout and clears them again. bind
 * looks up nine views by resource id and casts each to its field's type, and unbind sets the same
 * nine fields to null, so the fields are only usable between a bind and the next unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalterel.ztc.R;

public class ItemLogHolder$$ViewBinder<T extends ItemLogHolder> implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from source, and castView fails when the view is
   * not the field's type. The quoted text names the field in that error. The local view holds each
   * lookup only until the next assignment.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_CountryFlag, "field 'ivCountryFlag'");
    target.ivCountryFlag = finder.castView(view, R.id.iv_CountryFlag, "field 'ivCountryFlag'");
    view = finder.findRequiredView(source, R.id.tv_CountryFlagName, "field 'tvCountryFlagName'");
    target.tvCountryFlagName = finder.castView(view, R.id.tv_CountryFlagName, "field 'tvCountryFlagName'");
    view = finder.findRequiredView(source, R.id.ll_star_container, "field 'llStarContainer'");
    target.llStarContainer = finder.castView(view, R.id.ll_star_container, "field 'llStarContainer'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_value_this, "field 'tvValueThis'");
    target.tvValueThis = finder.castView(view, R.id.tv_value_this, "field 'tvValueThis'");
    view = finder.findRequiredView(source, R.id.tv_value_before, "field 'tvValueBefore'");
    target.tvValueBefore = finder.castView(view, R.id.tv_value_before, "field 'tvValueBefore'");
    view = finder.findRequiredView(source, R.id.tv_expected, "field 'tvExpected'");
    target.tvExpected = finder.castView(view, R.id.tv_expected, "field 'tvExpected'");
    // The id ll_value fills the field named llVale, so the quoted name matches the field as
    // declared in ItemLogHolder, not the id.
    view = finder.findRequiredView(source, R.id.ll_value, "field 'llVale'");
    target.llVale = finder.castView(view, R.id.ll_value, "field 'llVale'");
  }

  /**
   * Dropping the references means the holder no longer keeps the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivCountryFlag = null;
    target.tvCountryFlagName = null;
    target.llStarContainer = null;
    target.tvContent = null;
    target.tvValueThis = null;
    target.tvValueBefore = null;
    target.tvExpected = null;
    target.llVale = null;
  }
}
