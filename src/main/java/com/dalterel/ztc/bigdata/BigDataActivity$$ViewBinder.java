/*
 * Fills the four view fields of a BigDataActivity from its layout by id and clears them again on
 * unbind.
 */
package com.dalterel.ztc.bigdata;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class BigDataActivity$$ViewBinder<T extends BigDataActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field if the id is absent,
        // and castView converts to the field's declared type, so the layout must contain all four
        // ids.
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.tv_netError, "field 'tvNetError'");
        target.tvNetError = finder.castView(view, R.id.tv_netError, "field 'tvNetError'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views once the target no longer needs
        // them.
        target.webView = null;
        target.tvNetError = null;
        target.toolbar = null;
        target.titleName = null;
    }
}
