/*
 * Holds one row of the item_sgt_detail layout for a RecyclerView. The inflater constructor
 * inflates the row unattached and hands it to the view constructor, which calls super and then
 * binds the five TextViews through ButterKnife. The getters give callers those views to fill.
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

public class ItemSgtDetailHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_Date)
    TextView tvDate;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_UseBalance)
    TextView tvUseBalance;
    @Bind(R.id.tv_change)
    TextView tvChange;
    public ItemSgtDetailHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_sgt_detail, parent, false));
    }

    public ItemSgtDetailHolder(View convertView) {
        super(convertView);
        // ButterKnife finds the binder for this class at runtime, so each @Bind id must exist in
        // the row or this constructor throws.
        ButterKnife.bind(this, convertView);

    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvUseBalance() {
        return tvUseBalance;
    }
}
