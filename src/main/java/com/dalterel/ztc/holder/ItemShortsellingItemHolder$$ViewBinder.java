/*
 * Fills and clears the four TextView fields of an ItemShortsellingItemHolder. bind resolves each
 * id under the given source as a required view, casts it to TextView and assigns it to the
 * matching field; unbind resets those fields to null so the holder drops its references to the
 * row.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemShortsellingItemHolder$$ViewBinder<T extends ItemShortsellingItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        // The ids here are mixed-case, so they must match the layout's ids exactly as written or
        // the required lookup fails.
        view = finder.findRequiredView(source, R.id.tv_ShortSell, "field 'tvShortSell'");
        target.tvShortSell = finder.castView(view, R.id.tv_ShortSell, "field 'tvShortSell'");
        view = finder.findRequiredView(source, R.id.tv_ShortSellingAccountingFor, "field 'tvShortSellingAccountingFor'");
        target.tvShortSellingAccountingFor = finder.castView(view, R.id.tv_ShortSellingAccountingFor, "field 'tvShortSellingAccountingFor'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    }

    /**
     * Clears every field that bind set, in the same order; any field left set would keep its view
     * reachable from the holder.
     */
    @Override public void unbind(T target) {
        target.tvNumber = null;
        target.tvShortSell = null;
        target.tvShortSellingAccountingFor = null;
        target.tvDate = null;
    }
}
