/*
 * Looks up the ll_more LinearLayout in the source and stores it in
 * HkHeaderPlateHeaderHolder.llMore, failing if the id is absent; unbind sets that field back to
 * null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkHeaderPlateHeaderHolder$$ViewBinder<T extends HkHeaderPlateHeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    }

    @Override
    public void unbind(T target) {
        target.llMore = null;
    }
}
