/*
 * Binds the six text views of an ItemChangerinshareholderItemHolder row: name, date, change type,
 * the held-sum value and its unit, and tv_HRatioAfEvent. Each id is found in source as a required
 * view and cast to TextView, and unbind clears the same six fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChangerinshareholderItemHolder$$ViewBinder<T extends ItemChangerinshareholderItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_ChangeType, "field 'tvChangeType'");
    target.tvChangeType = finder.castView(view, R.id.tv_ChangeType, "field 'tvChangeType'");
    view = finder.findRequiredView(source, R.id.tv_ChangeHoldSum_value, "field 'tvChangeHoldSumValue'");
    target.tvChangeHoldSumValue = finder.castView(view, R.id.tv_ChangeHoldSum_value, "field 'tvChangeHoldSumValue'");
    view = finder.findRequiredView(source, R.id.tv_ChangeHoldSum_unit, "field 'tvChangeHoldSumUnit'");
    target.tvChangeHoldSumUnit = finder.castView(view, R.id.tv_ChangeHoldSum_unit, "field 'tvChangeHoldSumUnit'");
    // This field keeps its underscore name, so the quoted description and the holder field both
    // read tv_HRatioAfEvent. Renaming the field means changing it here too.
    view = finder.findRequiredView(source, R.id.tv_HRatioAfEvent, "field 'tv_HRatioAfEvent'");
    target.tv_HRatioAfEvent = finder.castView(view, R.id.tv_HRatioAfEvent, "field 'tv_HRatioAfEvent'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvDate = null;
    target.tvChangeType = null;
    target.tvChangeHoldSumValue = null;
    target.tvChangeHoldSumUnit = null;
    target.tv_HRatioAfEvent = null;
  }
}
