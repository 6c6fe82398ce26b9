/*
 * Binds the six TextViews of an ItemFundsItemChangeinshareholdingHolder row. bind looks each id up
 * in the source view, where findRequiredView fails on a missing id, casts the result to TextView
 * and assigns the matching field. unbind returns all six to null. Ids and fields pair one to one.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemFundsItemChangeinshareholdingHolder$$ViewBinder<T extends ItemFundsItemChangeinshareholdingHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_ChangeType, "field 'tvChangeType'");
    target.tvChangeType = (TextView) finder.castView(view, R.id.tv_ChangeType, "field 'tvChangeType'");
    // tv_ChangeHoldSum_value and tv_ChangeHoldSum_unit are two distinct views, each bound to its
    // own field.
    view = finder.findRequiredView(source, R.id.tv_ChangeHoldSum_value, "field 'tvChangeHoldSumValue'");
    target.tvChangeHoldSumValue = (TextView) finder.castView(view, R.id.tv_ChangeHoldSum_value, "field 'tvChangeHoldSumValue'");
    view = finder.findRequiredView(source, R.id.tv_ChangeHoldSum_unit, "field 'tvChangeHoldSumUnit'");
    target.tvChangeHoldSumUnit = (TextView) finder.castView(view, R.id.tv_ChangeHoldSum_unit, "field 'tvChangeHoldSumUnit'");
    view = finder.findRequiredView(source, R.id.tv_HRatioAfEvent, "field 'tvHRatioAfEvent'");
    target.tvHRatioAfEvent = (TextView) finder.castView(view, R.id.tv_HRatioAfEvent, "field 'tvHRatioAfEvent'");
  }

  /**
   * Nulls the fields in the same order bind assigned them.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvDate = null;
    target.tvChangeType = null;
    target.tvChangeHoldSumValue = null;
    target.tvChangeHoldSumUnit = null;
    target.tvHRatioAfEvent = null;
  }
}
