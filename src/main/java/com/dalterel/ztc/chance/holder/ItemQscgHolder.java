/*
 * Holds one item_qscg row. The first constructor inflates the layout and delegates to the second,
 * which runs ButterKnife so the four TextViews are set before any getter is used. Callers fill the
 * row only through the getters.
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

public class ItemQscgHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the generated binder can write it directly.
     */
    @Bind(R.id.tv_brokerName)
    TextView tvBrokerName;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_MarketValue)
    TextView tvMarketValue;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;

    public ItemQscgHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing false keeps the row unattached, because RecyclerView adds it to the parent
        // itself.
        this(layoutInflater.inflate(R.layout.item_qscg, parent, false));
    }

    public ItemQscgHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvShareholding() {
        return tvShareholding;
    }

    public TextView getTvMarketValue() {
        return tvMarketValue;
    }

    public TextView getTvShareholdingRatio() {
        return tvShareholdingRatio;
    }

    public TextView getTvBrokerName() {
        return tvBrokerName;
    }
}
