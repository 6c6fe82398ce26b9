/*
 * Holds a RecyclerView row with three TextViews bound from tv_BuybackSum, tv_BuybackMoney and
 * tv_EndDate, and exposes them through getters so the adapter can fill them. Both constructors end
 * in ButterKnife.bind, which passes the row to the matching ViewBinder that assigns the fields.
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

public class ItemKBriefItemSharerepurchaseHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_BuybackSum)
    TextView tvBuybackSum;
    @Bind(R.id.tv_BuybackMoney)
    TextView tvBuybackMoney;
    @Bind(R.id.tv_EndDate)
    TextView tvEndDate;

    public ItemKBriefItemSharerepurchaseHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        this(inflater.inflate(R.layout.item_k_brief_item_sharerepurchase, parent, false));
    }

    public ItemKBriefItemSharerepurchaseHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvBuybackSum() {
        return tvBuybackSum;
    }

    public TextView getTvBuybackMoney() {
        return tvBuybackMoney;
    }

    public TextView getTvEndDate() {
        return tvEndDate;
    }
}
