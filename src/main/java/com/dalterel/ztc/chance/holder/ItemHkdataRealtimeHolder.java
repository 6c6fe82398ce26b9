/*
 * Holds one RecyclerView row inflated from item_hkdata_realtime. It binds the row's tv_SecuAbbr
 * and tv_SecuCode TextViews through ButterKnife and hands them out by getters for callers to fill.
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

@SuppressWarnings("ALL")
public class ItemHkdataRealtimeHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;

    public ItemHkdataRealtimeHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_realtime, parent, false));
    }

    /**
     * Call this constructor directly only with a view whose layout contains both ids, since
     * binding requires each of them.
     */
    public ItemHkdataRealtimeHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvSecuAbbr(){
        return tvSecuAbbr;
    }
}
