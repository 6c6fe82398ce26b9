/*
 * Holds the quotation_header_hk_pass_stock header with two TextViews bound from tv_Inflow and
 * tv_limit. They are bound by ButterKnife in the View constructor and read through getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class QuotationHeaderHkPassStockHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_Inflow)
    TextView mInflow;
    @Bind(R.id.tv_limit)
    TextView mLimit;

    public QuotationHeaderHkPassStockHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.quotation_header_hk_pass_stock, parent, false));
    }

    public QuotationHeaderHkPassStockHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * The getter names drop the m prefix of the fields they return.
     */
    public TextView getInflow() {
        return mInflow;
    }

    public TextView getLimit() {
        return mLimit;
    }
}
