/*
 * Looks up one image view and three text views of ItemIndexGlobalHolder by id, casting each to its
 * field type. In unbind it clears all four fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemIndexGlobalHolder$$ViewBinder<T extends ItemIndexGlobalHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivCountryFlag is declared as an ImageView. castView therefore fails, with its description,
    // if iv_country_flag in the layout is some other view type.
    view = finder.findRequiredView(source, R.id.iv_country_flag, "field 'ivCountryFlag'");
    target.ivCountryFlag = finder.castView(view, R.id.iv_country_flag, "field 'ivCountryFlag'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // A missing tv_change throws only after the first three fields are already set.
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
  }

  @Override public void unbind(T target) {
    target.ivCountryFlag = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvChange = null;
  }
}
