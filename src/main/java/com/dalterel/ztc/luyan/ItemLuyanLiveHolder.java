/*
 * Row holder for a live message. It inflates item_luyan_live or wraps a given view, then binds
 * tvTime and tvContent through ButterKnife and exposes them through getters.
 */
package com.dalterel.ztc.luyan;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLuyanLiveHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;

    public ItemLuyanLiveHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        this(inflater.inflate(R.layout.item_luyan_live, parent, false));
    }

    public ItemLuyanLiveHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
