/*
 * A RecyclerView row holder for the item_dividends_item layout that exposes three TextViews
 * through getters. Either constructor ends in ButterKnife.bind, which fills the @Bind fields, so
 * the getters return the views once construction finishes.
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

public class ItemDividendsItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_FiscalYear)
    TextView tvFiscalYear;
    @Bind(R.id.tv_DividendPayableDate)
    TextView tvDividendPayableDate;
    @Bind(R.id.tv_Statement)
    TextView tvStatement;

    public ItemDividendsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies the layout params for the inflated row.
        this(inflater.inflate(R.layout.item_dividends_item, parent, false));
    }

    public ItemDividendsItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvFiscalYear() {
        return tvFiscalYear;
    }

    public TextView getTvDividendPayableDate() {
        return tvDividendPayableDate;
    }

    public TextView getTvStatement() {
        return tvStatement;
    }

}
