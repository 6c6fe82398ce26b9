/*
 * Finds the fullscreen image view in a source and stores it in InformationTabItem3Holder's field,
 * and clears that field again on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItem3Holder$$ViewBinder<T extends InformationTabItem3Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The lookup is required, so a source without iv_fullscreen_image makes bind fail with the
        // quoted field description.
        view = finder.findRequiredView(source, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
        target.ivFullscreenImage = finder.castView(view, R.id.iv_fullscreen_image, "field 'ivFullscreenImage'");
    }

    @Override
    public void unbind(T target) {
        target.ivFullscreenImage = null;
    }
}
