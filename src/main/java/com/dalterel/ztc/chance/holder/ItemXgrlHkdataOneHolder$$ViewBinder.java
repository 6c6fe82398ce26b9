/*
 * Binds ItemXgrlHkdataOneHolder's status TextView and its nested RecyclerView from the source
 * view, and nulls both in unbind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXgrlHkdataOneHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemXgrlHkdataOneHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        // The cast targets the field's RecyclerView type, so this id must name a RecyclerView in
        // the layout, not just any view.
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.tvStatus = null;
        target.recyclerView = null;
    }
}
