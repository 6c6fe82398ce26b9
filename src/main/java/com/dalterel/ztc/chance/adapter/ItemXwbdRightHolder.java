/*
 * Holds the five text views of one item_xwbd_right row (holding, holding ratio, market value and
 * two Bd columns) and exposes them through getters for an adapter to fill. The fields stay
 * package-private so the matching ViewBinder in this package can assign them during
 * ButterKnife.bind.
 */
package com.dalterel.ztc.chance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXwbdRightHolder extends RecyclerView.ViewHolder {


    @Bind(R.id.tv_BdRatio)
    TextView tvBdRatio;
    @Bind(R.id.tv_Bd)
    TextView tvBd;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_MarketValue)
    TextView tvMarketValue;

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself; the
     * parent is passed only so the row's layout params are resolved.
     */
    public ItemXwbdRightHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_xwbd_right, parent, false));

    }

    public ItemXwbdRightHolder(View view) {
        super(view);
        // Fills every annotated field; until this runs all getters return null.
        ButterKnife.bind(this, view);
    }

    public TextView getTvBdRatio() {
        return tvBdRatio;
    }

    public TextView getTvBd() {
        return tvBd;
    }

    public TextView getTvShareholdingRatio() {
        return tvShareholdingRatio;
    }

    public TextView getTvShareholding() {
        return tvShareholding;
    }

    public TextView getTvMarketValue() {
        return tvMarketValue;
    }


}
