/*
 * Holds the company, price and gain text views of one item_quotation_index row. Constructing it
 * inflates or takes the row and runs ButterKnife.bind, which fills the fields through
 * ItemQuotationIndexHolder$$ViewBinder.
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

public class ItemQuotationIndexHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_gain)
    TextView tvGain;
    public ItemQuotationIndexHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_index, parent,
                false));
    }
    public ItemQuotationIndexHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Unlike the other getters, this one drops the tv prefix but still returns tvCompany.
     */
    public TextView getCompany() {
        return tvCompany;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }
}
