/*
 * Holds one row of the item_quotation_plate_new layout for a RecyclerView. Construction inflates
 * the row if needed and binds its three TextViews via ButterKnife, and the getters expose those
 * views to callers.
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

public class ItemQuotationPlateNewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_grains)
    TextView tvGrains;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    public ItemQuotationPlateNewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_plate_new, parent, false));
    }

    public ItemQuotationPlateNewHolder(View convertView) {
        super(convertView);
        // Binding runs after super so the fields are set before any getter is used; until this
        // call they hold null.
        ButterKnife.bind(this, convertView);

    }

    public TextView getTvGrains() {
        return tvGrains;
    }

    public TextView getTvType() {
        return tvType;
    }

    public TextView getTvCompany() {
        return tvCompany;
    }
}
