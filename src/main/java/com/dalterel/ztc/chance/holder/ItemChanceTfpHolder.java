/*
 * Holds the time, content and info text views of one item_chance_tfp row. Construction inflates
 * the layout and binds the three views. Callers set the text through the getters, because the
 * holder fills nothing itself.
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

/**
 * description：机会停复牌
 */
public class ItemChanceTfpHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_info)
    TextView tvInfo;

    public ItemChanceTfpHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false leaves attaching the row to RecyclerView.
        this(inflater.inflate(R.layout.item_chance_tfp, parent, false));
    }

    public ItemChanceTfpHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvInfo() {
        return tvInfo;
    }
}
