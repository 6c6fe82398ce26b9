/*
 * Binds the short ad holder's title image and title text by their ids, and sets both fields back
 * to null on unbind.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemGuanggaoShortHolder$$ViewBinder<T extends InformationTabItemGuanggaoShortHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Both views are required; if either id is absent from the inflated layout, binding fails with
     * a message naming the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
        target.ivTitleImage = finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ivTitleImage = null;
        target.tvTitle = null;
    }
}
