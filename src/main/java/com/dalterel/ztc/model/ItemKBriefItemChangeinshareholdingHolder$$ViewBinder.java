/*
 * Fills and clears the three TextView fields of a change-in-shareholding row holder. bind looks up
 * each view by id in the source and casts it into the matching field of the target, and unbind
 * sets the same three fields back to null.
 */
package com.dalterel.ztc.model;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemChangeinshareholdingHolder$$ViewBinder<T extends ItemKBriefItemChangeinshareholdingHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id and then casts it to the field's type. The quoted field
    // name labels the error raised when the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_ChiHolderName, "field 'tvChiHolderName'");
    target.tvChiHolderName = finder.castView(view, R.id.tv_ChiHolderName, "field 'tvChiHolderName'");
    view = finder.findRequiredView(source, R.id.tv_ChangeHoldSum, "field 'tvChangeHoldSum'");
    target.tvChangeHoldSum = finder.castView(view, R.id.tv_ChangeHoldSum, "field 'tvChangeHoldSum'");
    view = finder.findRequiredView(source, R.id.tv_EventDate, "field 'tvEventDate'");
    target.tvEventDate = finder.castView(view, R.id.tv_EventDate, "field 'tvEventDate'");
  }

  @Override public void unbind(T target) {
    target.tvChiHolderName = null;
    target.tvChangeHoldSum = null;
    target.tvEventDate = null;
  }
}
