/*
 * Binds the full-screen image and the description text of an InformationTabItemGuanggaoLongHolder,
 * and unbind nulls both fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemGuanggaoLongHolder$$ViewBinder<T extends InformationTabItemGuanggaoLongHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single-image holder binds this same id, but each lookup searches only this holder's own
    // item view, so the two do not collide.
    view = finder.findRequiredView(source, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
    target.ivFullscreenImage = finder.castView(view, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
    view = finder.findRequiredView(source, R.id.tv_ad_desc, "field 'tvAdDesc'");
    target.tvAdDesc = finder.castView(view, R.id.tv_ad_desc, "field 'tvAdDesc'");
  }

  @Override public void unbind(T target) {
    target.ivFullscreenImage = null;
    target.tvAdDesc = null;
  }
}
