/*
 * Wraps a quotation_header_optional_normal row and exposes its price and up/down text views, which
 * ButterKnife sets through the generated binder when the holder is constructed.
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

public class QuotationHeaderOptionalNormalHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @Bind(R.id.tv_up_down)
    TextView tvUpDown;

    public QuotationHeaderOptionalNormalHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against parent for its layout params but not attached, so RecyclerView adds it.
        this(layoutInflater.inflate(R.layout.quotation_header_optional_normal,viewGroup,false));
    }

    public QuotationHeaderOptionalNormalHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the $$ViewBinder class by this holder's class name, so renaming
        // the holder needs a binder with the matching name.
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvUpDown() {
        return tvUpDown;
    }

    public TextView getTvCurrentPrice() {
        return tvCurrentPrice;
    }
}
