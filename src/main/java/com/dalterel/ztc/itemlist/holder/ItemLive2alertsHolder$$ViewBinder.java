/*
 * Wires the logo image and the VerticalTextViewSwitcher of the alerts row holder by id, and nulls
 * both on unbind. A missing id fails at bind time.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.VerticalTextViewSwitcher;

public class ItemLive2alertsHolder$$ViewBinder<T extends ItemLive2alertsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.vt_content, "field 'vtContent'");
    target.vtContent = finder.castView(view, R.id.vt_content, "field 'vtContent'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.vtContent = null;
  }
}
