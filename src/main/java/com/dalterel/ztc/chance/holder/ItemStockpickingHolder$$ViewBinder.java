/*
 * Binds the ImageView, TextView and TagLinearLayout fields of ItemStockpickingHolder from the row
 * view and nulls them on unbind. ButterKnife.bind in the holder constructor finds this class by
 * name.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.TagLinearLayout;

public class ItemStockpickingHolder$$ViewBinder<T extends ItemStockpickingHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_picking_type_logo, "field 'ivPickingTypeLogo'");
    target.ivPickingTypeLogo = finder.castView(view, R.id.iv_picking_type_logo, "field 'ivPickingTypeLogo'");
    view = finder.findRequiredView(source, R.id.tv_picking_type_name, "field 'tvPickingTypeName'");
    target.tvPickingTypeName = finder.castView(view, R.id.tv_picking_type_name, "field 'tvPickingTypeName'");
    // castView returns the field's type, so the view under ll_picking_type_tags must be a
    // TagLinearLayout or bind throws.
    view = finder.findRequiredView(source, R.id.ll_picking_type_tags, "field 'llPickingTypeTags'");
    target.llPickingTypeTags = finder.castView(view, R.id.ll_picking_type_tags, "field 'llPickingTypeTags'");
  }

  @Override public void unbind(T target) {
    target.ivPickingTypeLogo = null;
    target.tvPickingTypeName = null;
    target.llPickingTypeTags = null;
  }
}
