/*
 * Wraps one item_chance_list_post row for a RecyclerView and exposes its time and content text
 * views. The constructors inflate the row or take one ready-made, then bind the fields through
 * ItemChanceListPostHolder$$ViewBinder.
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

public class ItemChanceListPostHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so that ItemChanceListPostHolder$$ViewBinder can assign these fields
     * directly.
     */
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;

    public ItemChanceListPostHolder(LayoutInflater inflater, ViewGroup parent) {
        // RecyclerView attaches the row itself, so attachToRoot is false; parent only supplies the
        // layout params.
        this(inflater.inflate(R.layout.item_chance_list_post, parent, false));
    }

    public ItemChanceListPostHolder(View itemView) {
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
