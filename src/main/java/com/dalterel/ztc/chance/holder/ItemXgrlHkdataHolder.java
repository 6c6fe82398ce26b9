/*
 * Holds the three text views of one item_xgrl_hkdata row. The inflating constructor creates the
 * row unattached under its parent and hands it to the View constructor, where ButterKnife fills
 * the fields that the getters read.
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

public class ItemXgrlHkdataHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbrCode)
    TextView tvSecuAbbrCode;
    @Bind(R.id.tv_issuePrice_ipoPrice)
    TextView tvIssuePriceIpoPrice;
    @Bind(R.id.tv_pdf)
    TextView tvPdf;

    public ItemXgrlHkdataHolder(View iview) {
        super(iview);
        // Until this call returns, all three fields are null.
        ButterKnife.bind(this, iview);
    }

    public ItemXgrlHkdataHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_xgrl_hkdata,parent,false));
    }

    public TextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

    public TextView getTvIssuePriceIpoPrice() {
        return tvIssuePriceIpoPrice;
    }

    public TextView getTvPdf() {
        return tvPdf;
    }
}
