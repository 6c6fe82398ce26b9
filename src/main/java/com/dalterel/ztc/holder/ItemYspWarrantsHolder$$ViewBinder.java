/*
 * Connects the five TextView fields of ItemYspWarrantsHolder to the views of an item_ysp_warrants
 * row and disconnects them again. bind pairs each resource ID with one field through a required
 * lookup and a cast, while unbind nulls those same fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemYspWarrantsHolder$$ViewBinder<T extends ItemYspWarrantsHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted field names appear only in error messages. If an ID is not found under source, or
     * its view cannot be cast to TextView, binding throws at that step.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_companyName, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
        target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
        view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
        target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
        view = finder.findRequiredView(source, R.id.tv_changeInTheAmount, "field 'tvChangeInTheAmount'");
        target.tvChangeInTheAmount = finder.castView(view, R.id.tv_changeInTheAmount, "field 'tvChangeInTheAmount'");
        view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
        target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
    }

    /**
     * Clears all five view references; reading them afterwards yields null until the next bind.
     */
    @Override public void unbind(T target) {
        target.tvCompanyName = null;
        target.tvNumberCode = null;
        target.tvCurrentPrice = null;
        target.tvChangeInTheAmount = null;
        target.tvTurnover = null;
    }
}
