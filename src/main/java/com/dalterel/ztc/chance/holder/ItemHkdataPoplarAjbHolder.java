/*
 * Row holder that shows one ChanceStockBean.ListBean as short name, code and rate. The constructor
 * inflates item_hkdata_poplar_ajb and binds the views. The adapter then calls setData for each
 * position it shows.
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
import com.dalterel.ztc.bean.ChanceStockBean;

public class ItemHkdataPoplarAjbHolder extends RecyclerView.ViewHolder {
   @Bind(R.id.tv_SecuAbbr)              TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)             TextView tvSecuCode;
    @Bind(R.id.tv_rate)                 TextView tvRate;
    /**
     * Inflates without attaching, so RecyclerView decides when the row joins the list.
     */
    public ItemHkdataPoplarAjbHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_poplar_ajb, parent, false));
    }

    public ItemHkdataPoplarAjbHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Writes all three views on every call, so a recycled holder never keeps text from an earlier
     * row. A null listBean throws a NullPointerException on the first line.
     */
    public void setData(ChanceStockBean.ListBean listBean) {

        tvSecuAbbr.setText(listBean.getSecuAbbr());
        tvSecuCode.setText(listBean.getSecuCode());
        tvRate.setText(listBean.getRate());
    }
}
