/*
 * Binds three text views and one LinearLayout from an HK stock quotation header onto the holder,
 * then nulls all four on unbind so the getters return null afterwards.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderHkStockHolder$$ViewBinder<T extends QuotationHeaderHkStockHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if its id is missing, so a source without tv_zhishu1 fails here
        // before any later field is set.
        view = finder.findRequiredView(source, R.id.tv_zhishu1, "field 'tvZhishu1'");
        target.tvZhishu1 = finder.castView(view, R.id.tv_zhishu1, "field 'tvZhishu1'");
        view = finder.findRequiredView(source, R.id.tv_zhishu2, "field 'tvZhishu2'");
        target.tvZhishu2 = finder.castView(view, R.id.tv_zhishu2, "field 'tvZhishu2'");
        view = finder.findRequiredView(source, R.id.tv_zhishu3, "field 'tvZhishu3'");
        target.tvZhishu3 = finder.castView(view, R.id.tv_zhishu3, "field 'tvZhishu3'");
        view = finder.findRequiredView(source, R.id.ll_index_viewK, "field 'viewIndexK'");
        // castView fails unless ll_index_viewK is a LinearLayout, because the holder's field has
        // that type.
        target.viewIndexK = finder.castView(view, R.id.ll_index_viewK, "field 'viewIndexK'");
    }

    @Override
    public void unbind(T target) {
        target.tvZhishu1 = null;
        target.tvZhishu2 = null;
        target.tvZhishu3 = null;
        target.viewIndexK = null;
    }
}
