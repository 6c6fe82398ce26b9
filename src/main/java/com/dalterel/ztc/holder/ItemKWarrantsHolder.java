/*
 * Row holder for the item_k_warrants layout: it inflates the row, lets ButterKnife fill five text
 * views and exposes them through getters for whatever code sets their text.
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

public class ItemKWarrantsHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.tv_companyName)
    TextView tvCompanyName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @Bind(R.id.tv_changeInTheAmount)
    TextView tvChangeInTheAmount;
    /**
     * Shares the tv_Turnover id with ItemKWarrantsHeaderHolder, so the header and row layouts both
     * carry a view under this id.
     */
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;


    public ItemKWarrantsHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // Inflated with attachToRoot false; RecyclerView attaches the row when it lays it out.
        this(inflater.inflate(R.layout.item_k_warrants, parent, false));
    }

    public ItemKWarrantsHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvCompanyName() {
        return tvCompanyName;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvCurrentPrice() {
        return tvCurrentPrice;
    }

    public TextView getTvChangeInTheAmount() {
        return tvChangeInTheAmount;
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }
}
