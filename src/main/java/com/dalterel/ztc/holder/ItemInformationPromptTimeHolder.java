/*
 * Holds the single tv_time TextView of an item_information_prompt_time RecyclerView row. The
 * inflater constructor builds the row, and ButterKnife binds the field in the View constructor.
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

public class ItemInformationPromptTimeHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the binder can assign it; null after unbind.
     */
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemInformationPromptTimeHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, so RecyclerView can add the row itself.
        this(inflater.inflate(R.layout.item_information_prompt_time, parent, false));

    }

    public ItemInformationPromptTimeHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
