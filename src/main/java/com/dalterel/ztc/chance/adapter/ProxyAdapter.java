package com.dalterel.ztc.chance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.proxy.ProxyAbsType;

/**
 * List adapter that hands row types, holders and binding to the proxy type that getType returns,
 * so one list can show the rows of whichever data kind is chosen.
 */
public abstract class ProxyAdapter<T> extends MyBaseAdapter<T, RecyclerView.ViewHolder> {

    protected abstract ProxyAbsType<T, RecyclerView.ViewHolder> getType();

    @Override
    public int getItemViewType(int position) {
        return getType().getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return getType().onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        getType().onBindItemViewHolder(holder, mList.get(position), position);
    }
}
