/*
 * Holds one item showing a single text, inflated from item_calendar_week with attachToRoot false.
 * The constructor binds tvCalendarWeek through ButterKnife, so getTvCalendarWeek returns it
 * afterward.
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

public class ItemCalendarWeekHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_calendar_week)
    TextView tvCalendarWeek;

    public ItemCalendarWeekHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_calendar_week, parent, false));
    }

    public ItemCalendarWeekHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvCalendarWeek() {
        return tvCalendarWeek;
    }
}
