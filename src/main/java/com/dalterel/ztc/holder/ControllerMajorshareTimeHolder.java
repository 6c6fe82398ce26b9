/*
 * Holds the time label and the underline of a row from controller_majorshare_time, filled by
 * ButterKnife in the constructor. Both constructors end in that bind, so the getters return bound
 * views from the moment the holder exists.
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

public class ControllerMajorshareTimeHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.underline)
    View underline;

    public ControllerMajorshareTimeHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.controller_majorshare_time, parent, false));
    }

    public ControllerMajorshareTimeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public View getUnderline() {
        return underline;
    }
}
