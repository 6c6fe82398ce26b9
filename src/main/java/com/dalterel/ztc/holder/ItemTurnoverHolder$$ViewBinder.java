/*
 * Fills and clears the five TextView fields of an ItemTurnoverHolder: numberName, numberCode,
 * price, gain and tvTurnover. bind resolves each id under the source as a required view, casts it
 * to TextView and assigns it to the target; unbind sets the same five fields to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemTurnoverHolder$$ViewBinder<T extends ItemTurnoverHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
        target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
        view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
        target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
        target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");
        // The id is capitalised as tv_Turnover, unlike the other ids, and must match the layout
        // exactly or the required lookup fails.
        view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
        target.tvTurnover = finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
    }

    /**
     * All five fields that bind set are cleared, so an unbound holder keeps no view of its row.
     */
    @Override public void unbind(T target) {
        target.tvNumberName = null;
        target.tvNumberCode = null;
        target.tvPrice = null;
        target.tvGain = null;
        target.tvTurnover = null;
    }
}
