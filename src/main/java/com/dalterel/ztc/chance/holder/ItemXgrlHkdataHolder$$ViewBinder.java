/*
 * Fills and clears the three TextView fields of ItemXgrlHkdataHolder. bind resolves each id under
 * the source view and casts it; unbind resets all three to null so the holder drops its view
 * references.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXgrlHkdataHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemXgrlHkdataHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw, and its message names the quoted field.
        view = finder.findRequiredView(source, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
        target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
        view = finder.findRequiredView(source, R.id.tv_issuePrice_ipoPrice, "field 'tvIssuePriceIpoPrice'");
        target.tvIssuePriceIpoPrice = finder.castView(view, R.id.tv_issuePrice_ipoPrice, "field 'tvIssuePriceIpoPrice'");
        view = finder.findRequiredView(source, R.id.tv_pdf, "field 'tvPdf'");
        target.tvPdf = finder.castView(view, R.id.tv_pdf, "field 'tvPdf'");
    }

    @Override
    public void unbind(T target) {
        target.tvSecuAbbrCode = null;
        target.tvIssuePriceIpoPrice = null;
        target.tvPdf = null;
    }
}
