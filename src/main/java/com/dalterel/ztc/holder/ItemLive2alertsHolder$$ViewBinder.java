/*
 * Binds a logo image and a VerticalTextViewSwitcher of an ItemLive2alertsHolder from its item
 * view, and clears both on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.VerticalTextViewSwitcher;

public class ItemLive2alertsHolder$$ViewBinder<T extends ItemLive2alertsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // The target type comes from the field, so a vt_content view of any other class than
    // VerticalTextViewSwitcher fails the cast during bind.
    view = finder.findRequiredView(source, R.id.vt_content, "field 'vtContent'");
    target.vtContent = finder.castView(view, R.id.vt_content, "field 'vtContent'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.vtContent = null;
  }
}
