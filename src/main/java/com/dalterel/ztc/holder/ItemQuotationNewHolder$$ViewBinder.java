/*
 * Looks up five text views in an item_quotation_new row (name, code, price, gain and turnover),
 * casts each and stores it in the matching ItemQuotationNewHolder field, and unbind nulls the same
 * five. ButterKnife.bind on the holder is what calls bind. A missing id or a view that is not a
 * TextView makes the finder throw an exception that names the field.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationNewHolder$$ViewBinder<T extends ItemQuotationNewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
        target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
        view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
        target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
        target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");
        // The id keeps the capital T of tv_Turnover, so the layout must use that exact spelling.
        view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
        target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
    }

    @Override
    public void unbind(final T target) {
        target.tvNumberName = null;
        target.tvNumberCode = null;
        target.tvPrice = null;
        target.tvGain = null;
        target.tvTurnover = null;
    }
}
