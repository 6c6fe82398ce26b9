/*
 * Connects a HuShenController to its inflated layout. bind looks up eight text views by id and
 * casts each into its matching field. It then puts a debouncing click listener on each of the two
 * container views, which forwards the clicked view to the controller's onClick. unbind nulls the
 * eight text fields, while the click listeners stay on the views.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class HuShenController$$ViewBinder<T extends com.dalterel.ztc.fragment.quotation.controller.HuShenController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup names its field in the message, so a missing id reports exactly which field
    // could not be bound.
    view = finder.findRequiredView(source, R.id.tv_Amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_Amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_AmountUnit, "field 'tvAmountUnit'");
    target.tvAmountUnit = finder.castView(view, R.id.tv_AmountUnit, "field 'tvAmountUnit'");
    view = finder.findRequiredView(source, R.id.tv_Amount_right, "field 'tvAmountRight'");
    target.tvAmountRight = finder.castView(view, R.id.tv_Amount_right, "field 'tvAmountRight'");
    view = finder.findRequiredView(source, R.id.tv_AmountUnit_right, "field 'tvAmountUnitRight'");
    target.tvAmountUnitRight = finder.castView(view, R.id.tv_AmountUnit_right, "field 'tvAmountUnitRight'");
    // The _shen ids fill a second group of four fields laid out like the first group: amount,
    // unit, right amount, right unit.
    view = finder.findRequiredView(source, R.id.tv_Amount_shen, "field 'tvAmountShen'");
    target.tvAmountShen = finder.castView(view, R.id.tv_Amount_shen, "field 'tvAmountShen'");
    view = finder.findRequiredView(source, R.id.tv_AmountUnit_shen, "field 'tvAmountUnitShen'");
    target.tvAmountUnitShen = finder.castView(view, R.id.tv_AmountUnit_shen, "field 'tvAmountUnitShen'");
    view = finder.findRequiredView(source, R.id.tv_Amount_right_shen, "field 'tvAmountRightShen'");
    target.tvAmountRightShen = finder.castView(view, R.id.tv_Amount_right_shen, "field 'tvAmountRightShen'");
    view = finder.findRequiredView(source, R.id.tv_AmountUnit_right_shen, "field 'tvAmountUnitRightShen'");
    target.tvAmountUnitRightShen = finder.castView(view, R.id.tv_AmountUnit_right_shen, "field 'tvAmountUnitRightShen'");
    // The containers are given listeners but are never stored in a field, so the controller only
    // sees them as the view passed to onClick.
    view = finder.findRequiredView(source, R.id.hugangtongContainer, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap starts the detail screen once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shengangtongContainer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the text fields are cleared, since the two containers were never stored.
   */
  @Override
  public void unbind(T target) {
    target.tvAmount = null;
    target.tvAmountUnit = null;
    target.tvAmountRight = null;
    target.tvAmountUnitRight = null;
    target.tvAmountShen = null;
    target.tvAmountUnitShen = null;
    target.tvAmountRightShen = null;
    target.tvAmountUnitRightShen = null;
  }
}
