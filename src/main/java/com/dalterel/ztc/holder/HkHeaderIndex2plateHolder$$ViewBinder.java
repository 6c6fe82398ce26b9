/*
 * Binds and releases the single RecyclerView field of HkHeaderIndex2plateHolder: bind finds the
 * view by id in the source and stores it on the target, and unbind clears it. ButterKnife.bind in
 * the holder's constructor is what reaches this bind.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkHeaderIndex2plateHolder$$ViewBinder<T extends HkHeaderIndex2plateHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The lookup is required, so a layout without this id stops binding with an error instead
        // of leaving the field null.
        view = finder.findRequiredView(source, R.id.recyclerView_quotation_header_index, "field 'recyclerViewQuotationHeaderIndex'");
        target.recyclerViewQuotationHeaderIndex = finder.castView(view, R.id.recyclerView_quotation_header_index, "field 'recyclerViewQuotationHeaderIndex'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerViewQuotationHeaderIndex = null;
    }
}
