/*
 * Wires an ItemInformationTabListChanceHolder to its time, content, stock-name and change text
 * views through ButterKnife. bind looks up each required view by id, casts it to TextView and
 * stores it on the holder. unbind clears all four fields. A layout lacking any of these ids makes
 * bind fail, with the field description in the error message.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemInformationTabListChanceHolder$$ViewBinder<T extends ItemInformationTabListChanceHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.<TextView>castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.<TextView>castView(view, R.id.tv_change, "field 'tvChange'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvContent = null;
    target.tvSecuAbbr = null;
    target.tvChange = null;
  }
}
