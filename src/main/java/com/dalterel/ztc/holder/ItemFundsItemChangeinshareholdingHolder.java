/*
 * A RecyclerView row holder for the item_funds_item_changeinshareholding layout, holding six
 * TextViews that are each reachable through a getter. Construction inflates the row if given an
 * inflater, then ButterKnife.bind fills every @Bind field. Callers set text on the returned views
 * rather than looking them up.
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

public class ItemFundsItemChangeinshareholdingHolder extends RecyclerView.ViewHolder {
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
    TextView tvHRatioAfEvent;

    public ItemFundsItemChangeinshareholdingHolder(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the inflated row detached, since RecyclerView attaches it later; parent
        // supplies only the layout params.
        this(inflater.inflate(R.layout.item_funds_item_changeinshareholding, parent, false));
    }

    public ItemFundsItemChangeinshareholdingHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvChangeHoldSumValue() {
        return tvChangeHoldSumValue;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvChangeHoldSumUnit() {
        return tvChangeHoldSumUnit;
    }

    public TextView getTvChangeType() {
        return tvChangeType;
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvHRatioAfEvent() {
        return tvHRatioAfEvent;
    }
}
