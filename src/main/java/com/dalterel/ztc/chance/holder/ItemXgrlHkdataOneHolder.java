/*
 * Holds one item_xgrl_hkdata_one row made of a status text and an inner RecyclerView. The inner
 * list is exposed through getRecyclerView; nothing here sets its adapter or layout manager, so the
 * caller must supply them before it can show rows.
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

public class ItemXgrlHkdataOneHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_status)
    TextView tvStatus;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    public ItemXgrlHkdataOneHolder(View iview) {
        super(iview);
        ButterKnife.bind(this, iview);
    }

    public ItemXgrlHkdataOneHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_xgrl_hkdata_one,parent,false));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTvStatus() {
        return tvStatus;
    }
}
