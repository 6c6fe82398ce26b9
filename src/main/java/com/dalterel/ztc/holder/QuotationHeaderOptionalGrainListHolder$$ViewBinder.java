/*
 * Assigns a grain flag color view, a grain flag text view and a "more" LinearLayout from the grain
 * list header onto the holder, and nulls all three on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderOptionalGrainListHolder$$ViewBinder<T extends QuotationHeaderOptionalGrainListHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in this order, so a missing tv_grain_flag_color throws before the other two
        // fields are touched.
        view = finder.findRequiredView(source, R.id.tv_grain_flag_color, "field 'tvGrainFlagColor'");
        target.tvGrainFlagColor = finder.castView(view, R.id.tv_grain_flag_color, "field 'tvGrainFlagColor'");
        view = finder.findRequiredView(source, R.id.tv_grain_flag, "field 'tvGrainFlag'");
        target.tvGrainFlag = finder.castView(view, R.id.tv_grain_flag, "field 'tvGrainFlag'");
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        // The cast requires ll_more to be a LinearLayout, matching the holder's field type.
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    }

    @Override
    public void unbind(T target) {
        target.tvGrainFlagColor = null;
        target.tvGrainFlag = null;
        target.llMore = null;
    }
}
