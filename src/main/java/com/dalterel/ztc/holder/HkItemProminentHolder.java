/*
 * Row holder for the hk_item_prominent layout, holding one bound TextView that getTvProminentName
 * returns. Inflation does not attach the row to the parent. The View constructor binds the field
 * right after the superclass has stored itemView.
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

public class HkItemProminentHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_prominent_name)
    TextView tvProminentName;

    public HkItemProminentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.hk_item_prominent, parent, false));
    }

    public HkItemProminentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvProminentName() {
        return tvProminentName;
    }
}
