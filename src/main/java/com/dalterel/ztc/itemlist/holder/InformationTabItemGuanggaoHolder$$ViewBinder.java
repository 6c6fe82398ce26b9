/*
 * Binds the ad holder's full-screen image view by id, and clears it on unbind.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemGuanggaoHolder$$ViewBinder<T extends InformationTabItemGuanggaoHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The string names the field in the error raised when the id is absent from the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
        target.ivFullscreenImage = finder.castView(view, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
    }

    @Override
    public void unbind(T target) {
        // Setting the field to null drops the holder's reference to the view.
        target.ivFullscreenImage = null;
    }
}
