/*
 * Wraps one inflated item_meeting_tags row for a RecyclerView and exposes its selection icon and
 * name label. The two-argument constructor inflates the row, and the one-argument constructor
 * binds both fields through ButterKnife.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemMeetingTagsHolder extends RecyclerView.ViewHolder {

    /**
     * Fields stay package-private so the matching ViewBinder in this package can assign them.
     */
    @Bind(R.id.tv_name)
    TextView tvName;
    
    @Bind(R.id.iv_select)
    ImageView ivSelect;

    public ItemMeetingTagsHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        this(inflater.inflate(R.layout.item_meeting_tags, parent, false));
    }

    public ItemMeetingTagsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvSelect() {
        return ivSelect;
    }

    public TextView getTvName() {
        return tvName;
    }

}
