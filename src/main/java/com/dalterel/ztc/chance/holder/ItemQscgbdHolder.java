/*
 * Row holder for item_qscgbd with the same four TextView fields as ItemQscgHolder. Construction
 * inflates the layout and then ButterKnife fills the fields, so the getters return live views as
 * soon as the constructor returns.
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

public class ItemQscgbdHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_brokerName)
    TextView tvBrokerName;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_MarketValue)
    TextView tvMarketValue;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;

    public ItemQscgbdHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves attachment to RecyclerView.
        this(layoutInflater.inflate(R.layout.item_qscgbd, parent, false));
    }

    public ItemQscgbdHolder(View itemView) {
        super(itemView);
        // Throws here if item_qscgbd lacks any of the four ids or holds a non-TextView under one
        // of them.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvBrokerName() {
        return tvBrokerName;
    }

    public TextView getTvMarketValue() {
        return tvMarketValue;
    }

    public TextView getTvShareholding() {
        return tvShareholding;
    }

    public TextView getTvShareholdingRatio() {
        return tvShareholdingRatio;
    }
}
