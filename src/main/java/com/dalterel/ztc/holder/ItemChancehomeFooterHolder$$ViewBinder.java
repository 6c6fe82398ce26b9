/*
 * Finds the arrow image by id in an ItemChancehomeFooterHolder row and stores it on the holder;
 * unbind clears it. The lookup fails if the layout has no view with that id.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancehomeFooterHolder$$ViewBinder<T extends ItemChancehomeFooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override public void unbind(T target) {
    target.ivArrow = null;
  }
}
