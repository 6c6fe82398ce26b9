/*
 * Holds one row of the item_ajb layout for a RecyclerView and hands out its date, price, change
 * and rate text views. The constructor inflates or receives the row view, and ButterKnife.bind
 * fills the fields through ItemAjbHolder$$ViewBinder.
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

public class ItemAjbHolder extends RecyclerView.ViewHolder {
    /**
     * These fields must not be private, because the binder class in this package assigns them
     * directly.
     */
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_rate)
    TextView tvRate;

    public ItemAjbHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies its layout params.
        this(layoutInflater.inflate(R.layout.item_ajb, parent, false));
    }

    public ItemAjbHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvRate() {
        return tvRate;
    }
}
