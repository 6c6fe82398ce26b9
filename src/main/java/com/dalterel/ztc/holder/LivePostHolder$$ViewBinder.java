/*
 * Binds the view with ID R.id.recyclerView to LivePostHolder's field of the same name, cast to
 * XPinnedSectionListView, and nulls that field on unbind. The lookup and the cast each fail with
 * the quoted field name if they do not match the layout.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LivePostHolder$$ViewBinder<T extends LivePostHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
    }
}
