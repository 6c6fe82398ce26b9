/*
 * Holds one quotation_header_hk_stock_item row for a RecyclerView and hands out its three text
 * views and its index layout. The generated binder sets these fields while the holder is being
 * constructed.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderHkStockHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_zhishu1)
    TextView tvZhishu1;
    @Bind(R.id.tv_zhishu3)
    TextView tvZhishu3;
    @Bind(R.id.tv_zhishu2)
    TextView tvZhishu2;
    /**
     * Bound to ll_index_viewK, so that view must be a LinearLayout in the layout or binding fails.
     */
    @Bind(R.id.ll_index_viewK)
    LinearLayout viewIndexK;

    public QuotationHeaderHkStockHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching, so RecyclerView adds the view while the parent's layout
        // params still apply.
        this(layoutInflater.inflate(R.layout.quotation_header_hk_stock_item, viewGroup, false));
    }

    public QuotationHeaderHkStockHolder(View itemView) {
        super(itemView);
        // Runs once per holder after super has stored itemView, so later reuse of the holder needs
        // no further lookups.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvZhishu3() {
        return tvZhishu3;
    }

    public TextView getTvZhishu1() {
        return tvZhishu1;
    }

    public TextView getTvZhishu2() {
        return tvZhishu2;
    }

    public LinearLayout getViewIndexK() {
        return viewIndexK;
    }
}
