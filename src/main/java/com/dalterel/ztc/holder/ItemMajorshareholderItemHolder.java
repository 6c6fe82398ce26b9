/*
 * Holds one item_majorshareholder_item row: a name, a shareholders total, an account-for text and
 * a custom horizontal progress bar. The constructor binds all four through ButterKnife, and the
 * getters let the code that fills the row reach them.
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
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class ItemMajorshareholderItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_shareholders_total)
    TextView tvShareholdersTotal;
    @Bind(R.id.tv_accountFor)
    TextView tvAccountFor;
    @Bind(R.id.myPb)
    MyHorizontalProgressBar horizontalProgressBar;

    public ItemMajorshareholderItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_majorshareholder_item, parent, false));
    }

    public ItemMajorshareholderItemHolder(View view) {
        super(view);
        // Runs after super(view), so itemView is already set. A layout lacking any of the four ids
        // makes construction fail.
        ButterKnife.bind(this, view);
    }

    public TextView getTvShareholdersTotal() {
        return tvShareholdersTotal;
    }

    public TextView getTvAccountFor() {
        return tvAccountFor;
    }

    public TextView getTvName() {
        return tvName;
    }

    public MyHorizontalProgressBar getHorizontalProgressBar() {
        return horizontalProgressBar;
    }
}
