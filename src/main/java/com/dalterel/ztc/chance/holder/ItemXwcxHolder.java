/*
 * Holds the four text views of one item_xwcx row for a RecyclerView adapter. The LayoutInflater
 * constructor inflates the row and forwards it to the View constructor, whose ButterKnife.bind
 * call fills the fields that the getters return.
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

public class ItemXwcxHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_brokerName)
    TextView tvBrokerName;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;
    @Bind(R.id.tv_MarketValue)
    TextView tvMarketValue;

    public ItemXwcxHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ItemXwcxHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies only layout params; false keeps the row out of the parent so
        // RecyclerView can attach it.
        this(inflater.inflate(R.layout.item_xwcx,parent,false));
    }

    public TextView getTvShareholding() {
        return tvShareholding;
    }

    public TextView getTvShareholdingRatio() {
        return tvShareholdingRatio;
    }

    public TextView getTvBrokerName() {
        return tvBrokerName;
    }

    public TextView getTvMarketValue() {
        return tvMarketValue;
    }
}
