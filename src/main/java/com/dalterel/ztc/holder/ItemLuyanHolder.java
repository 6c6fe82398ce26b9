/*
 * Holds one list item inflated from item_luyan. It has a calendar container with year, day and
 * hourly time texts, a circular logo, and texts for the abbreviation, content, status and time.
 * ButterKnife binds all nine views in the constructor, and callers fill them in through the
 * getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemLuyanHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.ll_calendar)
    LinearLayout llCalendar;
    @Bind(R.id.tv_time_year)
    TextView     tvTimeYear;
    @Bind(R.id.tv_time_day)
    TextView     tvTimeDay;
    @Bind(R.id.tv_time_Hourly)
    TextView     tvTimeHourly;
    /**
     * Declared as CircleImageView, not ImageView, so getIvLogo returns the subclass and the layout
     * must use that widget for iv_logo.
     */
    @Bind(R.id.iv_logo)
    CircleImageView    ivLogo;
    @Bind(R.id.tv_SecuAbbr)
    TextView     tvSecuAbbr;
    @Bind(R.id.tv_content)
    TextView     tvContent;
    @Bind(R.id.tv_status)
    TextView     tvStatus;
    @Bind(R.id.tv_time)
    TextView     tvTime;

    /**
     * attachToRoot false lets RecyclerView attach the view itself while the parent still supplies
     * its layout params.
     */
    public ItemLuyanHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_luyan, parent, false));
    }

    public ItemLuyanHolder(View itemView) {
        super(itemView);
        // Runs after super so the item view is stored before the fields are looked up in it.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public LinearLayout getLlCalendar() {
        return llCalendar;
    }

    public TextView getTvTimeYear() {
        return tvTimeYear;
    }

    public TextView getTvStatus() {
        return tvStatus;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvTimeDay() {
        return tvTimeDay;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTimeHourly() {
        return tvTimeHourly;
    }

    public CircleImageView getIvLogo() {
        return ivLogo;
    }

}
