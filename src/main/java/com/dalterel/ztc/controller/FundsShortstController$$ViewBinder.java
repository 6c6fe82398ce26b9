/*
 * Binds the label, more icon and short-selling chart of FundsShortstController to its fields
 * through ButterKnife. unbind sets all three fields back to null.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class FundsShortstController$$ViewBinder<T extends FundsShortstController> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, so the funds_item_shortst layout must contain
    // tv_flag, iv_more and shortSellView.
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.shortSellView, "field 'shortSellView'");
    target.shortSellView = finder.castView(view, R.id.shortSellView, "field 'shortSellView'");
  }

  @Override
  public void unbind(T target) {
    target.tvFlag = null;
    target.ivMore = null;
    target.shortSellView = null;
  }
}
