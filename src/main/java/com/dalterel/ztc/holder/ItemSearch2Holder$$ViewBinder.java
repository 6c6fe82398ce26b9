/*
 * Looks up the stock name, stock code and add views in a source and stores each one in the
 * matching ItemSearch2Holder field; unbind sets all three back to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSearch2Holder$$ViewBinder<T extends ItemSearch2Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup is required, so the source must define tv_stock_name, tv_stock_code and
        // tv_add, or bind fails and names the missing field.
        view = finder.findRequiredView(source, R.id.tv_stock_name, "field 'tvStockName'");
        target.tvStockName = finder.castView(view, R.id.tv_stock_name, "field 'tvStockName'");
        view = finder.findRequiredView(source, R.id.tv_stock_code, "field 'tvStockCode'");
        target.tvStockCode = finder.castView(view, R.id.tv_stock_code, "field 'tvStockCode'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        // castView casts to the field's declared type, so tv_add is held as an ImageView despite
        // its prefix.
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    }

    @Override
    public void unbind(T target) {
        target.tvStockName = null;
        target.tvStockCode = null;
        target.tvAdd = null;
    }
}
