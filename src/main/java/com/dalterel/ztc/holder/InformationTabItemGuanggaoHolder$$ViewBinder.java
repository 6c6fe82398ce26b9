/*
 * Looks up the single required full-screen image of an InformationTabItemGuanggaoHolder and stores
 * it in the holder's field. It throws if the id is missing, and unbind sets the field back to
 * null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemGuanggaoHolder$$ViewBinder<T extends InformationTabItemGuanggaoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
    target.ivFullscreenImage = finder.castView(view, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
  }

  @Override public void unbind(T target) {
    target.ivFullscreenImage = null;
  }
}
