/*
 * Holds the header row of a meeting list, inflated from item_meeting_header. Its only bound view
 * is a time TextView, reached through getTvTime.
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

public class ItemMeetingHeaderHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemMeetingHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView adds the row to parent, not the inflater.
        this(inflater.inflate(R.layout.item_meeting_header, parent, false));
    }

    public ItemMeetingHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
