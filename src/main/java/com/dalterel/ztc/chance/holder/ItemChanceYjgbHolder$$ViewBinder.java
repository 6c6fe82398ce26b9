/*
 * Assigns ItemChanceYjgbHolder's two text fields from source, taking tvPublisTime from the tv_time
 * view and tvContent from tv_content, and nulls both on unbind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceYjgbHolder$$ViewBinder<T extends ItemChanceYjgbHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the field name differ here, so an error would report the field name given in the
    // quoted text.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvPublisTime'");
    target.tvPublisTime = finder.castView(view, R.id.tv_time, "field 'tvPublisTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvPublisTime = null;
    target.tvContent = null;
  }
}
