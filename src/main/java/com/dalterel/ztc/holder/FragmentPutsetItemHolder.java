/*
 * Holds one settings row: a ToggleButton, an item name, an underline view and a meeting-options
 * label. They are bound from the inflated row layout and reached through the getters.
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
import com.dalterel.ztc.widget.ToggleButton;

public class FragmentPutsetItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tg_item)
    ToggleButton tgItem;
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.putset_underline)
    View underline;
    @Bind(R.id.tv_meeting_options)
    TextView tvMeetingOptions;


    public FragmentPutsetItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public FragmentPutsetItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.fragment_putset_item, parent, false));
    }

    /**
     * Returns the field tgItem, even though the getter name is shorter.
     */
    public ToggleButton getTg() {
        return tgItem;
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public View getUnderline() {
        return underline;
    }

    public TextView getTvMeetingOptions() {  //会议参数选项
        return tvMeetingOptions;
    }
}
