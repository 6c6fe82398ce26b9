/*
 * Binds the three text views of an ItemQuotationIndexHolder (company, price and gain) from the row
 * the holder wraps, and nulls them on unbind. Each id must exist and be a TextView, otherwise the
 * finder throws with the quoted field name.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationIndexHolder$$ViewBinder<T extends ItemQuotationIndexHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
        target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");

    }

    /**
     * Clears the same three fields bind set, so the holder no longer holds the row's views.
     */
    @Override
    public void unbind(final T target) {
        target.tvCompany = null;
        target.tvPrice = null;
        target.tvGain = null;
    }
}
