/*
 * Fills the tv_cacheName TextView and the iv_cache_delete ImageButton of an ItemSearchCacheHolder
 * in bind, and nulls both in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSearchCacheHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemSearchCacheHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cacheName, "field 'tvCacheName'");
    target.tvCacheName = finder.castView(view, R.id.tv_cacheName, "field 'tvCacheName'");
    view = finder.findRequiredView(source, R.id.iv_cache_delete, "field 'ivCacheDelete'");
    // castView is generic, so the cast to ImageButton is inferred from the field; if the view
    // under iv_cache_delete has another class, the cast throws.
    target.ivCacheDelete = finder.castView(view, R.id.iv_cache_delete, "field 'ivCacheDelete'");
  }

  @Override public void unbind(T target) {
    target.tvCacheName = null;
    target.ivCacheDelete = null;
  }
}
