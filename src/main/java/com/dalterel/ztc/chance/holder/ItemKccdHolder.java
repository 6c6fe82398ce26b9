/*
 * Holds one RecyclerView row inflated from item_kccd, with four TextViews bound by ButterKnife in
 * the constructor and each one returned by a getter. The holder sets no text itself, so text
 * written by callers stays on the views when the holder is recycled for another position.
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

@SuppressWarnings("ALL")
public class ItemKccdHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_ShortSellingAccountingFor)
    TextView tvShortSellingAccountingFor;
    @Bind(R.id.tv_ShortSell)
    TextView tvShortSell;
    @Bind(R.id.tv_number)
    TextView tvNumber;

    public ItemKccdHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        this(inflater.inflate(R.layout.item_kccd, parent, false));
    }

    public ItemKccdHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvShortSellingAccountingFor() {
        return tvShortSellingAccountingFor;
    }

    public TextView getTvShortSell() {
        return tvShortSell;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }
}
