/*
 * Holds the notice start date, content and notice type TextViews for one
 * item_specialannouncement_item row. The inflater constructor inflates the layout without
 * attaching it and passes it on to the View constructor, where ButterKnife.bind fills the fields
 * that the getters return.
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

public class ItemSpecialannouncementItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_NoticeStartDate)
    TextView tvNoticeStartDate;
    @Bind(R.id.tv_Content)
    TextView tvContent;
    @Bind(R.id.tv_NoticeType)
    TextView tvNoticeType;

    public ItemSpecialannouncementItemHolder(LayoutInflater inflater, ViewGroup group) {
        // Not attaching to group leaves that step to RecyclerView, while group still sets the
        // layout params.
        this(inflater.inflate(R.layout.item_specialannouncement_item, group, false));
    }

    public ItemSpecialannouncementItemHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvNoticeStartDate() {
        return tvNoticeStartDate;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvNoticeType() {
        return tvNoticeType;
    }
}
