/*
 * Binds the long ad holder's image, description text and label text by id, and clears all three on
 * unbind.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemGuanggaoLongHolder$$ViewBinder<T extends InformationTabItemGuanggaoLongHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout missing any of the three ids fails at bind time, with
     * an error naming the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
        target.ivFullscreenImage = finder.castView(view, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
        view = finder.findRequiredView(source, R.id.tv_ad_desc, "field 'tvAdDesc'");
        target.tvAdDesc = finder.castView(view, R.id.tv_ad_desc, "field 'tvAdDesc'");
        view = finder.findRequiredView(source, R.id.tv_ad, "field 'tvAd'");
        target.tvAd = finder.castView(view, R.id.tv_ad, "field 'tvAd'");
    }

    /**
     * Releases the three view references, so the holder no longer points at the views.
     */
    @Override
    public void unbind(T target) {
        target.ivFullscreenImage = null;
        target.tvAdDesc = null;
        target.tvAd = null;
    }
}
