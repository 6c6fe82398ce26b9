/*
 * Binds tv_current_price and tv_up_down onto the normal optional header holder and sets both back
 * to null on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderOptionalNormalHolder$$ViewBinder<T extends QuotationHeaderOptionalNormalHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing or non-TextView view throws here, with the quoted field name in the error.
        view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
        target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
        view = finder.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown'");
        target.tvUpDown = finder.castView(view, R.id.tv_up_down, "field 'tvUpDown'");
    }

    @Override
    public void unbind(T target) {
        target.tvCurrentPrice = null;
        target.tvUpDown = null;
    }
}
