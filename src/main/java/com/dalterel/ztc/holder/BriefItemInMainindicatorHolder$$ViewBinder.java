/*
 * Connects the two text views of a brief indicator row to the holder's name and value fields, and
 * clears them again on unbind. bind must run against the inflated row before either field is read.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class BriefItemInMainindicatorHolder$$ViewBinder<T extends com.dalterel.ztc.holder.BriefItemInMainindicatorHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. A missing id, or a view that is not a TextView, stops binding with an
   * error quoting the field name given as the last argument.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_itemValue, "field 'tvItemValue'");
    target.tvItemValue = finder.castView(view, R.id.tv_itemValue, "field 'tvItemValue'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvItemValue = null;
  }
}
