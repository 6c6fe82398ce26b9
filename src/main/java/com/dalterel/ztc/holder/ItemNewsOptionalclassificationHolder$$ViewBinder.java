/*
 * Binds four labels of an ItemNewsOptionalclassificationHolder (abbreviation, code, content and
 * time) and nulls them in unbind. Each pair of calls first finds the view by id, throwing if it is
 * missing, then casts it to the field's declared TextView type, throwing with the quoted field
 * description if the cast fails.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemNewsOptionalclassificationHolder$$ViewBinder<T extends ItemNewsOptionalclassificationHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // Unbinding releases the views so a retained holder does not keep the row's view tree alive.
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
