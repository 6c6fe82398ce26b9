/*
 * Holds one item_main_indicator_item row with a date, a number and a percentage text. ButterKnife
 * binds them in the constructor, and the getters expose them to whoever fills the row.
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

public class ItemMainIndicatorItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_time_date)
    TextView tvTimeDate;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_percentage)
    TextView tvPercentage;

    public ItemMainIndicatorItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params only. The inflated view is not attached, because
        // RecyclerView adds it itself.
        this(inflater.inflate(R.layout.item_main_indicator_item, parent, false));
    }

    public ItemMainIndicatorItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    public TextView getTvTimeDate() {
        return tvTimeDate;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }


    public TextView getTvPercentage() {
        return tvPercentage;
    }
}
