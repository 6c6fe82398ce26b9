/*
 * Holds a header that combines time and category texts and a more-link with the TabLayout
 * timeTabLayout, inflated from layout_insitutionrating_detail_header. ButterKnife fills all five
 * views during construction. The getters then hand them to the caller, which can add tabs and
 * listeners to the TabLayout or set the texts.
 */
package com.dalterel.ztc.holder;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LayoutInsitutionratingHeaderHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.time_tabLayout)
    TabLayout timeTabLayout;

    public LayoutInsitutionratingHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false keeps the header detached, so RecyclerView can add it
        // as its own child without a second parent.
        this(inflater.inflate(R.layout.layout_insitutionrating_detail_header, parent, false));
    }

    public LayoutInsitutionratingHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvMore() {
        return tvMore;
    }

    public TabLayout getTimeTabLayout() {
        return timeTabLayout;
    }

    public LinearLayout getLlMore() {
        return llMore;
    }

    public TextView getTvCategory() {
        return tvCategory;
    }
}
