/*
 * Row holder for the information_tab_item4 layout with a content text view and a time text view,
 * both bound by ButterKnife in the View constructor and exposed through getters. It has no
 * setUpView of its own, so the caller fills the text.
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

public class InformationTabItem4Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public InformationTabItem4Holder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item4, parent, false));
    }

    public InformationTabItem4Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getContent() {
        return content;
    }
}
