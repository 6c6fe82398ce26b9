/*
 * Wraps one item_broker row for a RecyclerView and exposes its flag and broker-name text views.
 * Both constructors end in ButterKnife.bind, so the fields are filled before any getter is used.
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

public class ItemBrokerHolder extends RecyclerView.ViewHolder {
    /**
     * Kept package-private so that ItemBrokerHolder$$ViewBinder can write them directly.
     */
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_brokerName)
    TextView tvBrokerName;

    public ItemBrokerHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // later.
        this(layoutInflater.inflate(R.layout.item_broker, parent, false));
    }

    public ItemBrokerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvFlag() {
        return tvFlag;
    }

    public TextView getTvBrokerName() {
        return tvBrokerName;
    }
}
