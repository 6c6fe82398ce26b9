/*
 * Fills the tv_areaName and tv_areaCode TextViews of an ItemSelectareacodeItemHolder in bind and
 * nulls both in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSelectareacodeItemHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemSelectareacodeItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The name view is looked up before the code view; if either id is missing or is not a
    // TextView, an exception naming that field stops the bind.
    view = finder.findRequiredView(source, R.id.tv_areaName, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_areaName, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.tv_areaCode, "field 'tvAreaCode'");
    target.tvAreaCode = finder.castView(view, R.id.tv_areaCode, "field 'tvAreaCode'");
  }

  @Override public void unbind(T target) {
    target.tvAreaName = null;
    target.tvAreaCode = null;
  }
}
