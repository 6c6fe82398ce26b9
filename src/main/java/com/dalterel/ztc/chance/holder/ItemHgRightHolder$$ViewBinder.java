/*
 * Binds the four TextViews of ItemHgRightHolder, from tv_item1 to tv_item4, into the fields with
 * matching numbers. Every view is required, so a layout without any one of them fails at bind.
 * unbind nulls all four fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHgRightHolder$$ViewBinder<T extends ItemHgRightHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is matched by id, not by position in the layout, so reordering the views in XML
   * does not change which field receives which view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
    target.tvItem1 = (TextView) finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = (TextView) finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    view = finder.findRequiredView(source, R.id.tv_item3, "field 'tvItem3'");
    target.tvItem3 = (TextView) finder.castView(view, R.id.tv_item3, "field 'tvItem3'");
    view = finder.findRequiredView(source, R.id.tv_item4, "field 'tvItem4'");
    target.tvItem4 = (TextView) finder.castView(view, R.id.tv_item4, "field 'tvItem4'");
  }

  /**
   * After this runs, all four getters on the holder return null.
   */
  @Override public void unbind(T target) {
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
  }
}
