/*
 * Binds five TextView fields of ItemRight52Holder from the row view in declaration order and
 * clears all five on unbind. ButterKnife.bind in the holder constructor finds this class by name
 * and calls bind once per holder instance.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemRight52Holder$$ViewBinder<T extends ItemRight52Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when tv_price is absent, so a layout missing any of these ids fails
    // when the holder is created.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_high, "field 'tvHigh'");
    target.tvHigh = finder.castView(view, R.id.tv_high, "field 'tvHigh'");
    view = finder.findRequiredView(source, R.id.tv_low, "field 'tvLow'");
    target.tvLow = finder.castView(view, R.id.tv_low, "field 'tvLow'");
  }

  /**
   * Leaves the holder with null fields, so its getters then return null.
   */
  @Override public void unbind(T target) {
    target.tvPrice = null;
    target.tvChange = null;
    target.tvRate = null;
    target.tvHigh = null;
    target.tvLow = null;
  }
}
