/*
 * Wraps an item_quotation_optional_addstock row whose only bound view is the tv_addStock text
 * view. Both constructors end in ButterKnife.bind, which fills it via
 * ItemQuotationOptionalAddstockHolder$$ViewBinder before getTvAddStock is used.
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

public class ItemQuotationOptionalAddstockHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_addStock)
    TextView tvAddStock;
    public ItemQuotationOptionalAddstockHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_optional_addstock, parent, false));
    }
    public ItemQuotationOptionalAddstockHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvAddStock() {
        return tvAddStock;
    }
}
