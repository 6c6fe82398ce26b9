/*
 * Holds the five TextViews of one item_ysp_warrants row for a RecyclerView adapter. Construction
 * inflates the row if needed, then ButterKnife.bind runs the generated binder to fill the fields,
 * so every getter returns a live view once the constructor has returned.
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

public class ItemYspWarrantsHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_companyName)
    TextView tvCompanyName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @Bind(R.id.tv_changeInTheAmount)
    TextView tvChangeInTheAmount;
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;

    /**
     * Inflates without attaching to parent, because RecyclerView adds the item view itself; parent
     * is still used to build the layout params.
     */
    public ItemYspWarrantsHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_ysp_warrants, parent, false));

    }

    /**
     * super stores the item view first; bind then fills the fields from that same view.
     */
    public ItemYspWarrantsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }

    public TextView getTvCompanyName() {
        return tvCompanyName;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvChangeInTheAmount() {
        return tvChangeInTheAmount;
    }

    public TextView getTvCurrentPrice() {
        return tvCurrentPrice;
    }
}
