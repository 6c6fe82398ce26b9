/*
 * Assigns the time, content and info text views of ItemChanceTfpHolder from views looked up by id
 * in source, casting each to TextView. unbind nulls all three. A missing id makes bind fail with
 * the quoted field name.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceTfpHolder$$ViewBinder<T extends ItemChanceTfpHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvContent = null;
    target.tvInfo = null;
  }
}
