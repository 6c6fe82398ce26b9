/*
 * Row holder for item_hkdata_poplar_fhpx, with a short name and two date cells. It binds the
 * TextViews once in its constructor. It only exposes them through getters, so filling and clearing
 * the text is the caller's job.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarFhpxHolder extends RecyclerView.ViewHolder {
   @Bind(R.id.tv_SecuAbbr)              TextView tvSecuAbbr;
    @Bind(R.id.tv_ExDate)               TextView tvExDate;
    @Bind(R.id.tv_DividendPayableDate)  TextView tvDividendPayableDate;

    /**
     * Inflates with attachToRoot false, so the returned view is the row itself rather than the
     * parent.
     */
    public ItemHkdataPoplarFhpxHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_poplar_fhpx, parent, false));
    }

    public ItemHkdataPoplarFhpxHolder(View view) {
        super(view);
        // Runs once per holder, so rebinding a recycled holder only has to set the text.
        ButterKnife.bind(this,view);
    }

    public TextView getTvExDate() {
        return tvExDate;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvDividendPayableDate() {
        return tvDividendPayableDate;
    }

}
