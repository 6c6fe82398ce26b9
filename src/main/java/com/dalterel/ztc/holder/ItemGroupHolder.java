/*
 * Row holder for item_group that exposes a group label, a status image and a prompt text. The
 * LayoutInflater constructor inflates the row and hands it to the View constructor. Its
 * ButterKnife.bind call fills all three fields before any getter can be used.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGroupHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_groupItem)
    TextView tvGroupItem;
    /**
     * Bound from the iv_status id, even though the field is named isStatus.
     */
    @Bind(R.id.iv_status)
    ImageView isStatus;
    @Bind(R.id.tv_groupItem_prompt)
    TextView tvGroupItemPrompt;

    public ItemGroupHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is not attached to parent here; RecyclerView adds it.
        this(inflater.inflate(R.layout.item_group, parent, false));

    }

    public ItemGroupHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvGroupItem() {
        return tvGroupItem;
    }

    public ImageView getIsStatus() {
        return isStatus;
    }

    public TextView getTvGroupItemPrompt() {
        return tvGroupItemPrompt;
    }
}
