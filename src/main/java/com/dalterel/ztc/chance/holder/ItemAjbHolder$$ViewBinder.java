/*
 * Finds the four text views of an item_ajb row inside the source view and stores them in an
 * ItemAjbHolder's fields, then clears those fields in unbind. ButterKnife.bind, called from the
 * holder's constructor, locates this class by the holder's class name plus the $$ViewBinder suffix
 * and runs bind once for each new holder.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemAjbHolder$$ViewBinder<T extends ItemAjbHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws an IllegalStateException naming the field if the id is missing,
        // so every id here must stay in the row layout.
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
        target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
        view = (View) finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
        target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the holder's getters return null until bind runs again.
        target.tvDate = null;
        target.tvPrice = null;
        target.tvChange = null;
        target.tvRate = null;
    }

}
