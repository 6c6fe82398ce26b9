/*
 * Fills the five TextView fields of an ItemResearchreportOptionalclassificationHolder from the
 * views with ids tv_SecuAbbr, tv_SecuCode, tv_content, tv_source and tv_time in bind, and nulls
 * all five in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemResearchreportOptionalclassificationHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemResearchreportOptionalclassificationHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that ButterKnife.bind received; for the holder that is the row view, so
   * each id is looked up within that row only.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
    target.tvSource = finder.castView(view, R.id.tv_source, "field 'tvSource'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * unbind resets exactly the fields that bind assigned, so any field added to bind needs a
   * matching reset here.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.tvContent = null;
    target.tvSource = null;
    target.tvTime = null;
  }
}
