/*
 * Binds the four text views of ItemGgtccph2Holder by layout id and later releases them. bind looks
 * up each required view in the source and casts it into the matching holder field, with the string
 * naming that field in the error raised when the id is missing. unbind sets every field to null so
 * the holder stops referencing the views.
 */
package com.dalterel.ztc.chance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGgtccph2Holder$$ViewBinder<T extends ItemGgtccph2Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
    target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
  }

  @Override public void unbind(T target) {
    target.tvPosition = null;
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvShareholdingRatio = null;
  }
}
