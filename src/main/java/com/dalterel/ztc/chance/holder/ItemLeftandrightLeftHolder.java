/*
 * Holds one RecyclerView row inflated from item_leftandright_left with a single ButterKnife-bound
 * TextView, tvItemName, which getTvItemName returns for callers to fill.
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
public class ItemLeftandrightLeftHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_itemName)
    TextView tvItemName;

    public ItemLeftandrightLeftHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, because RecyclerView adds the row to parent itself.
        this(inflater.inflate(R.layout.item_leftandright_left, parent, false));
    }

    public ItemLeftandrightLeftHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }
}
