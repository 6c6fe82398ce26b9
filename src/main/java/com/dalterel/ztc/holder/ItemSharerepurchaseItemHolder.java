/*
 * Holds the date, number, amount and price TextViews of one item_sharerepurchase_item row in a
 * RecyclerView. The inflater constructor inflates the layout and delegates to the View
 * constructor, which lets ButterKnife.bind fill the @Bind fields; an adapter then reads the views
 * through the getters to set their text.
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

public class ItemSharerepurchaseItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    public ItemSharerepurchaseItemHolder(LayoutInflater inflater, ViewGroup group) {
        // Passing false keeps the row detached, since RecyclerView attaches item views itself;
        // group still supplies the layout params for the inflated root.
        this(inflater.inflate(R.layout.item_sharerepurchase_item, group, false));
    }

    public ItemSharerepurchaseItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvAmount() {
        return tvAmount;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }
}
