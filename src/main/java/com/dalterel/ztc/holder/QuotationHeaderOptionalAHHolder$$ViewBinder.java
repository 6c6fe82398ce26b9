/*
 * Fills the current price and up/down text views of the optional AH header holder from its view,
 * and clears both on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderOptionalAHHolder$$ViewBinder<T extends QuotationHeaderOptionalAHHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws if tv_current_price is absent and names the field in the message, so tv_up_down
        // is then never looked up.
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
