/*
 * Fills and clears the three view fields of ItemChancehomeStockpickingItemHolder. bind resolves
 * the name text, logo image and tag container by id from the source and assigns them to the
 * holder. unbind nulls all three, so a later access sees null rather than a detached view.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.TagLinearLayout;

public class ItemChancehomeStockpickingItemHolder$$ViewBinder<T extends ItemChancehomeStockpickingItemHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * The views are looked up against whatever source is passed, which in the holder's constructor
   * is the inflated row view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_picking_type_name, "field 'tvPickingTypeName'");
    target.tvPickingTypeName = (TextView) finder.castView(view, R.id.tv_picking_type_name, "field 'tvPickingTypeName'");
    view = finder.findRequiredView(source, R.id.iv_picking_type_logo, "field 'ivPickingTypeLogo'");
    target.ivPickingTypeLogo = (ImageView) finder.castView(view, R.id.iv_picking_type_logo, "field 'ivPickingTypeLogo'");
    // The tag container is cast to the app's own TagLinearLayout, so the layout must declare that
    // class under ll_picking_type_tags, not a plain LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_picking_type_tags, "field 'llPickingTypeTags'");
    target.llPickingTypeTags = (TagLinearLayout) finder.castView(view, R.id.ll_picking_type_tags, "field 'llPickingTypeTags'");
  }

  /**
   * Clears the fields in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.tvPickingTypeName = null;
    target.ivPickingTypeLogo = null;
    target.llPickingTypeTags = null;
  }
}
