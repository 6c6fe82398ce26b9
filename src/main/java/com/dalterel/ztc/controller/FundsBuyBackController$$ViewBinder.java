/*
 * Binds the three views used by FundsBuyBackController to its fields through ButterKnife. bind
 * looks up each id in the source and casts it to the field's declared type. unbind clears the same
 * three fields.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsBuyBackComponent;

public class FundsBuyBackController$$ViewBinder<T extends FundsBuyBackController> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so the buyback item
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_Buyback, "field 'tvBuyback'");
    target.tvBuyback = finder.castView(view, R.id.tv_Buyback, "field 'tvBuyback'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the controller's references to the views.
    target.tvFlag = null;
    target.ivMore = null;
    target.tvBuyback = null;
  }
}
