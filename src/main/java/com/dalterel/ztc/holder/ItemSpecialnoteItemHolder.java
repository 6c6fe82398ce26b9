/*
 * Represents one special-note row with date, content and category texts, inflated from
 * item_specialnote_item. Both constructors reach ButterKnife.bind, which fills the three fields
 * before the adapter reads them through the getters.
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

public class ItemSpecialnoteItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_PromptDate)
    TextView tvPromptDate;
    @Bind(R.id.tv_PromptContent)
    TextView tvPromptContent;
    @Bind(R.id.tv_PromptCategory)
    TextView tvPromptCategory;

    public ItemSpecialnoteItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_specialnote_item, parent, false));
    }

    public ItemSpecialnoteItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvPromptContent() {
        return tvPromptContent;
    }

    public TextView getTvPromptDate() {
        return tvPromptDate;
    }

    public TextView getTvPromptCategory() {
        return tvPromptCategory;
    }
}
