/*
 * Binds and releases the two views of ItemChancehomeStockpickingHolder. bind looks up each
 * required view by resource id in the source and casts it into the matching holder field. unbind
 * sets both fields back to null.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancehomeStockpickingHolder$$ViewBinder<T extends ItemChancehomeStockpickingHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup passes a field description, so that a view that is absent or of the wrong type is
   * named in the failure. The order of the two lookups does not matter, because neither depends on
   * the other.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_slide_more, "field 'ivSlideMore'");
    target.ivSlideMore = (ImageView) finder.castView(view, R.id.iv_slide_more, "field 'ivSlideMore'");
  }

  /**
   * Once this runs, both getters on the holder return null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.ivSlideMore = null;
  }
}
