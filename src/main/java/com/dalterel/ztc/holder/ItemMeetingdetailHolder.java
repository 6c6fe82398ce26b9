/*
 * Holds the two labels of one item_meetingdetail row, a name and its value, for a RecyclerView
 * adapter. Building it from inflater and parent inflates the layout and binds both labels before
 * any getter can return them.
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

public class ItemMeetingdetailHolder extends RecyclerView.ViewHolder {


    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    
    @Bind(R.id.tv_value)
    TextView tvValue;

    public ItemMeetingdetailHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_meetingdetail, parent, false));
    }

    public ItemMeetingdetailHolder(View view) {
        super(view);
        // Binding runs after super so itemView is set; until this call returns, both fields are
        // null.
        ButterKnife.bind(this, view);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }


    public TextView getTvValue() {
        return tvValue;
    }

}
