/*
 * Fills an ItemQuotationOptionalHolder from its item_quotation_optional row with five text views
 * plus the iv_select image view, and nulls all six on unbind. ButterKnife.bind on the holder calls
 * bind, which resolves the ids in order. A missing id, or a view of the wrong type, throws with
 * the field's name and stops binding.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationOptionalHolder$$ViewBinder<T extends ItemQuotationOptionalHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
        target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
        view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
        target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        // The cast here targets ImageView because ivSelect is declared as one, so a non-ImageView
        // at iv_select fails at this step.
        view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
        target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");
        view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
        target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
    }

    @Override
    public void unbind(final T target) {
        target.tvNumberName = null;
        target.tvNumberCode = null;
        target.tvPrice = null;
        target.ivSelect = null;
        target.tvGain = null;
        target.tvTurnover = null;
    }
}
