/*
 * Fills an ItemQuotationHolder from its item_quotation row with five text views, the LinearLayout
 * held as viewK and the underline view, and nulls all seven on unbind. ButterKnife.bind on the
 * holder calls bind. Each id must be present or the finder throws an exception naming the field,
 * and castView likewise fails if the view is not the field's type.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationHolder$$ViewBinder<T extends ItemQuotationHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // underline is declared as a plain View, so it is assigned without castView and any view
        // type at that id is accepted.
        view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
        target.underline = view;
        view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
        target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
        view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
        target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
        target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");
        view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
        target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
        // The id is ll_viewK while the field is viewK; the quoted name follows the field, so error
        // text names viewK.
        view = finder.findRequiredView(source, R.id.ll_viewK, "field 'viewK'");
        target.viewK = finder.castView(view, R.id.ll_viewK, "field 'viewK'");
    }

    @Override
    public void unbind(final T target) {
        target.underline = null;
        target.tvNumberName = null;
        target.tvNumberCode = null;
        target.tvPrice = null;
        target.tvGain = null;
        target.tvTurnover = null;
        target.viewK = null;
    }
}
