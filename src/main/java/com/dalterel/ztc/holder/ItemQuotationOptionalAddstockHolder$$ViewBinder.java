/*
 * Binds the single tv_addStock text view of an ItemQuotationOptionalAddstockHolder and nulls it on
 * unbind; a missing id or a view that is not a TextView makes the finder throw.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationOptionalAddstockHolder$$ViewBinder<T extends ItemQuotationOptionalAddstockHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_addStock, "field 'tvAddStock'");
        target.tvAddStock = finder.castView(view, R.id.tv_addStock, "field 'tvAddStock'");
    }

    @Override
    public void unbind(final T target) {
        target.tvAddStock = null;
    }
}
