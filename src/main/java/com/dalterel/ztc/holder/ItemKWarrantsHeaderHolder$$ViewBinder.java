/*
 * Connects the four text views of ItemKWarrantsHeaderHolder to their ids in the row view and
 * releases them again in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKWarrantsHeaderHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKWarrantsHeaderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so the layout must contain all four ids; the string names
   * the field in the error, and castView checks the view is a TextView before it is stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_rise_down, "field 'tvRiseDown'");
    target.tvRiseDown = finder.castView(view, R.id.tv_rise_down, "field 'tvRiseDown'");
    view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
    target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
    target.tvRiseDown = null;
    target.tvTurnover = null;
  }
}
