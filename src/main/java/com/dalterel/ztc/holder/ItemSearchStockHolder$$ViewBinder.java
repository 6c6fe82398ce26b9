/*
 * Fills the four TextViews and the one ImageView of an ItemSearchStockHolder from the row in bind,
 * and nulls all five fields in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSearchStockHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemSearchStockHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-then-cast pair throws on a missing or mismatched view and names the quoted field in
   * the message, so a layout change shows up at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_stock_name, "field 'tvStockName'");
    target.tvStockName = finder.castView(view, R.id.tv_stock_name, "field 'tvStockName'");
    view = finder.findRequiredView(source, R.id.tv_stock_code, "field 'tvStockCode'");
    target.tvStockCode = finder.castView(view, R.id.tv_stock_code, "field 'tvStockCode'");
    view = finder.findRequiredView(source, R.id.tv_stock_price, "field 'tvStockPrice'");
    target.tvStockPrice = finder.castView(view, R.id.tv_stock_price, "field 'tvStockPrice'");
    view = finder.findRequiredView(source, R.id.tv_stock_grain, "field 'tvStockGrain'");
    target.tvStockGrain = finder.castView(view, R.id.tv_stock_grain, "field 'tvStockGrain'");
    // The tv_add id is looked up like the others, but the field it fills is an ImageView, so
    // castView checks against ImageView rather than TextView.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
  }

  @Override public void unbind(T target) {
    target.tvStockName = null;
    target.tvStockCode = null;
    target.tvStockPrice = null;
    target.tvStockGrain = null;
    target.tvAdd = null;
  }
}
