/*
 * Holder for an empty-state row that looks up a no-data view by id and makes it visible when
 * bound.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    private TextView tvNoData;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        // The cast assumes the iv_noData view is a TextView; if the row has no such id, tvNoData
        // stays null and onBindNoDataViewHolder would throw.
        tvNoData = (TextView) itemView.findViewById(R.id.iv_noData);
    }

    public void onBindNoDataViewHolder() {
        tvNoData.setVisibility(View.VISIBLE);
    }

    public TextView getTvNoData() {
        return tvNoData;
    }

}
