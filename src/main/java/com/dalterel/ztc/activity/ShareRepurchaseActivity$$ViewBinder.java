/*
 * Wires the activity's xRecyclerView field: bind finds the view by id in the source and casts it,
 * and unbind nulls the field again.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;

public class ShareRepurchaseActivity$$ViewBinder<T extends ShareRepurchaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails instead of yielding null when the layout lacks this id.
        view = (View) finder.findRequiredView(source, R.id.xRecyclerView, "field 'xRecyclerView'");
        target.xRecyclerView = (XRecyclerView) finder.castView(view, R.id.xRecyclerView, "field 'xRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerView = null;
    }
}
