/*
 * Connects the time, content and code-change labels of an ItemNewsHolder to views in a source
 * view, and clears them again in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemNewsHolder$$ViewBinder<T extends ItemNewsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The id tv_SecuAbbrCodeChange feeds the field tvSecuAbbrCode, so both names must stay in step
    // with the holder's @Bind annotation and the item_news layout.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbrCodeChange, "field 'tvSecuAbbrCode'");
    target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCodeChange, "field 'tvSecuAbbrCode'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvContent = null;
    target.tvSecuAbbrCode = null;
  }
}
