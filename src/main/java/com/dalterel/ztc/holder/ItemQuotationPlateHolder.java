/*
 * Holds one quotation plate row for a RecyclerView. The inflater constructor builds the
 * item_quotation_plate view, the view constructor binds its three TextViews through ButterKnife,
 * and the getters hand those views to callers.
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

public class ItemQuotationPlateHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_totalChange)
    TextView tvTotalChange;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    public ItemQuotationPlateHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the inflated view unattached, because the RecyclerView attaches
        // item views itself; parent still supplies the layout params.
        this(inflater.inflate(R.layout.item_quotation_plate, parent, false));
    }

    public ItemQuotationPlateHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);

    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvTotalChange() {
        return tvTotalChange;
    }

    public TextView getTvType() {
        return tvType;
    }
}
