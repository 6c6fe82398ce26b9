/*
 * Holds one quotation_header_optional_ah row with its price and change text views, which
 * ButterKnife fills through the generated binder when the holder is built.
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

public class QuotationHeaderOptionalAHHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @Bind(R.id.tv_up_down)
    TextView tvUpDown;

    public QuotationHeaderOptionalAHHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The false flag leaves attaching to the RecyclerView, and the parent only supplies layout
        // params.
        this(layoutInflater.inflate(R.layout.quotation_header_optional_ah,viewGroup,false));
    }

    public QuotationHeaderOptionalAHHolder(View itemView) {
        super(itemView);
        // This holder and QuotationHeaderOptionalNormalHolder bind the same two ids, each from its
        // own layout.
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvCurrentPrice() {
        return tvCurrentPrice;
    }

    public TextView getTvUpDown() {
        return tvUpDown;
    }
}
