/*
 * Holds one item_k_brief_item_specialnote row with three text views for a RecyclerView.
 * ButterKnife.bind fills the fields at construction, and adapter code uses the getters.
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

public class ItemKBriefItemSpecialnoteHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_NoticeType)
    TextView tvNoticeType;
    @Bind(R.id.tv_Content)
    TextView tvContent;
    @Bind(R.id.tv_NoticeStartDate)
    TextView tvNoticeStartDate;

    /**
     * Inflates without attaching so RecyclerView can add the row itself; parent contributes layout
     * parameters only.
     */
    public ItemKBriefItemSpecialnoteHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_specialnote, parent, false));
    }

    public ItemKBriefItemSpecialnoteHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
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
