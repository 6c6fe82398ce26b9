/*
 * Binds the four header views of a SmartStockPickingController and sends clicks on the explain
 * icon to its onClick. Each view is found by id and cast to its field's type. For the explain
 * icon, the same view is also given a click listener. unbind nulls only the four field references.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.TagLinearLayout;

public class SmartStockPickingController$$ViewBinder<T extends SmartStockPickingController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_picking_type_name, "field 'tvPickingTypeName'");
    target.tvPickingTypeName = (TextView) finder.castView(view, R.id.tv_picking_type_name, "field 'tvPickingTypeName'");
    view = finder.findRequiredView(source, R.id.iv_picking_type_logo, "field 'ivPickingTypeLogo'");
    target.ivPickingTypeLogo = (ImageView) finder.castView(view, R.id.iv_picking_type_logo, "field 'ivPickingTypeLogo'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both of them.
    view = finder.findRequiredView(source, R.id.iv_picking_type_explain, "field 'ivPickingTypeExplain' and method 'onClick'");
    target.ivPickingTypeExplain = (ImageView) finder.castView(view, R.id.iv_picking_type_explain, "field 'ivPickingTypeExplain'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so one tap cannot open two dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_picking_type_tags, "field 'llPickingTypeTags'");
    target.llPickingTypeTags = (TagLinearLayout) finder.castView(view, R.id.ll_picking_type_tags, "field 'llPickingTypeTags'");
  }

  /**
   * The click listener set in bind stays on the view; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.tvPickingTypeName = null;
    target.ivPickingTypeLogo = null;
    target.ivPickingTypeExplain = null;
    target.llPickingTypeTags = null;
  }
}
