/*
 * Holds the views of one item_changerinshareholder_item row: six TextViews that an adapter fills
 * through the getters. They show a name, a date, a change type, a held-sum value with a separate
 * unit view, and tv_HRatioAfEvent. Because value and unit are separate views, each can be set and
 * styled on its own.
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

public class ItemChangerinshareholderItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_ChangeType)
    TextView tvChangeType;
    @Bind(R.id.tv_ChangeHoldSum_value)
    TextView tvChangeHoldSumValue;
    @Bind(R.id.tv_ChangeHoldSum_unit)
    TextView tvChangeHoldSumUnit;
    @Bind(R.id.tv_HRatioAfEvent)
    TextView tv_HRatioAfEvent;

    public ItemChangerinshareholderItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_changerinshareholder_item, parent, false));
    }

    /**
     * Calling super first sets itemView; bind then fills the six fields and fails if the layout
     * lacks any of their ids.
     */
    public ItemChangerinshareholderItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvChangeType() {
        return tvChangeType;
    }

    public TextView getTvChangeHoldSumValue() {
        return tvChangeHoldSumValue;
    }

    public TextView getTvChangeHoldSumUnit() {
        return tvChangeHoldSumUnit;
    }

    public TextView getTv_HRatioAfEvent() {
        return tv_HRatioAfEvent;
    }
}
