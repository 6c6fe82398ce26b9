/*
 * Holds one item_k_brief_item_specialannouncement row with three text views. Construction inflates
 * or takes the row, then ButterKnife.bind fills the annotated fields. Adapter code sets their text
 * through the getters.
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

public class ItemKBriefItemSpecialannouncementHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_NoticeStartDate)
    TextView tvNoticeStartDate;
    @Bind(R.id.tv_NoticeType)
    TextView tvNoticeType;
    @Bind(R.id.tv_Content)
    TextView tvContent;

    /**
     * attachToRoot is false because RecyclerView attaches rows; parent only supplies layout
     * parameters.
     */
    public ItemKBriefItemSpecialannouncementHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_specialannouncement, parent, false));
    }

    public ItemKBriefItemSpecialannouncementHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvNoticeType() {
        return tvNoticeType;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvNoticeStartDate() {
        return tvNoticeStartDate;
    }
}
