/*
 * Keeps the publish time and content text views of one item_chance_yjgb row, binding them at
 * construction. Getters expose them, and setters let a caller swap in other TextView instances.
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

public class ItemChanceYjgbHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_time)
    TextView tvPublisTime;
    @Bind(R.id.tv_content)
    TextView tvContent;

    public ItemChanceYjgbHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chance_yjgb, parent, false));
    }

    public ItemChanceYjgbHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvPublisTime() {
        return tvPublisTime;
    }

    /**
     * Replacing the bound view here does not change the row's layout; from then on the holder
     * simply refers to a different TextView.
     */
    public void setTvPublisTime(TextView tvPublisTime) {
        this.tvPublisTime = tvPublisTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }
}
