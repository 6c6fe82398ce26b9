/*
 * Binds seven labels of an ItemQuotationADRHolder (a name, a code and five numbered value columns)
 * from a source view, and clears all seven in unbind. Every label goes through the same
 * find-then-cast pair, so the first missing id or non-TextView stops binding with an exception
 * naming that field, and later fields stay unassigned.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationADRHolder$$ViewBinder<T extends ItemQuotationADRHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    // The ids tv_value1 to tv_value5 map one-to-one onto tvValue1 to tvValue5; adding a column
    // means a new id, field, bind pair and unbind line.
    view = finder.findRequiredView(source, R.id.tv_value1, "field 'tvValue1'");
    target.tvValue1 = finder.castView(view, R.id.tv_value1, "field 'tvValue1'");
    view = finder.findRequiredView(source, R.id.tv_value2, "field 'tvValue2'");
    target.tvValue2 = finder.castView(view, R.id.tv_value2, "field 'tvValue2'");
    view = finder.findRequiredView(source, R.id.tv_value3, "field 'tvValue3'");
    target.tvValue3 = finder.castView(view, R.id.tv_value3, "field 'tvValue3'");
    view = finder.findRequiredView(source, R.id.tv_value4, "field 'tvValue4'");
    target.tvValue4 = finder.castView(view, R.id.tv_value4, "field 'tvValue4'");
    view = finder.findRequiredView(source, R.id.tv_value5, "field 'tvValue5'");
    target.tvValue5 = finder.castView(view, R.id.tv_value5, "field 'tvValue5'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvCode = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
  }
}
