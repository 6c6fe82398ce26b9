/*
 * Holds one item_k_brief_item_dividendpayout row with three text views for a RecyclerView.
 * Construction inflates or accepts the row, then ButterKnife.bind fills the annotated fields.
 * Adapter code reaches the views through the getters.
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

public class ItemKBriefItemDividendpayoutHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_FiscalYear)
    TextView tvFiscalYear;
    @Bind(R.id.tv_Statement)
    TextView tvStatement;
    @Bind(R.id.tv_DividendPayableDate)
    TextView tvDividendPayableDate;

    /**
     * attachToRoot is false because RecyclerView attaches rows itself; parent only supplies layout
     * parameters.
     */
    public ItemKBriefItemDividendpayoutHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_dividendpayout, parent, false));
    }

    /**
     * Binding runs last, so the getters are only usable once this constructor has returned
     * normally.
     */
    public ItemKBriefItemDividendpayoutHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvDividendPayableDate() {
        return tvDividendPayableDate;
    }

    public TextView getTvFiscalYear() {
        return tvFiscalYear;
    }

    public TextView getTvStatement() {
        return tvStatement;
    }
}
