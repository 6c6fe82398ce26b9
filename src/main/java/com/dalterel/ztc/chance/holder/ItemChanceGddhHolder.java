/*
 * Wraps one item_chance_gddh row for a RecyclerView and exposes its time and content text views.
 * Both constructors end in ButterKnife.bind, which fills the fields through
 * ItemChanceGddhHolder$$ViewBinder.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceGddhHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so that the binder class in this package can assign these fields.
     */
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;


    public ItemChanceGddhHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so RecyclerView can attach the row itself while parent still
        // provides layout params.
        this(inflater.inflate(R.layout.item_chance_gddh, parent, false));
    }

    public ItemChanceGddhHolder(View itemView) {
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
