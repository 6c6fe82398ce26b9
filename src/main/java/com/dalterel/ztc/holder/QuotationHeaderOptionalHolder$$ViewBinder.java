package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * Finds the up/down text view in a source and stores it in QuotationHeaderOptionalHolder's field,
 * and clears that field on unbind.
 */
public class QuotationHeaderOptionalHolder$$ViewBinder<T extends QuotationHeaderOptionalHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The lookup is required, so a source without tv_up_down makes bind fail and name the
        // field.
        view = finder.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown'");
        target.tvUpDown = finder.castView(view, R.id.tv_up_down, "field 'tvUpDown'");
    }

    @Override
    public void unbind(T target) {
        target.tvUpDown = null;
    }
}
