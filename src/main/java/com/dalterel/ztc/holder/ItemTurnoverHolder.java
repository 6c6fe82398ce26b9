/*
 * Holds the numberName, numberCode, price, gain and tvTurnover TextViews for one item_turnover row
 * in a RecyclerView. The inflater constructor inflates the layout unattached and passes it to the
 * View constructor, where ButterKnife.bind fills the fields; an adapter then sets their text
 * through the getters.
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

public class ItemTurnoverHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_gain)
    TextView tvGain;
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;
    public ItemTurnoverHolder(LayoutInflater inflater, ViewGroup group) {
        // Passing false leaves attaching to RecyclerView, while group still supplies the layout
        // params.
        this(inflater.inflate(R.layout.item_turnover, group, false));
    }

    public ItemTurnoverHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }
}
