/*
 * Fills the four TextView fields of an ItemSharerepurchaseItemHolder from its inflated row and
 * clears them again. bind looks up each id under the given source, casts the view to the field's
 * type and stores it on the target; unbind nulls the same four fields so the holder no longer
 * references the row's views.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSharerepurchaseItemHolder$$ViewBinder<T extends ItemSharerepurchaseItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the field label passed with it lets
        // that failure name which field lacked its view.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    @Override public void unbind(T target) {
        target.tvDate = null;
        target.tvNumber = null;
        target.tvAmount = null;
        target.tvPrice = null;
    }
}
