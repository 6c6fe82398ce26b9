/*
 * Holds the views of one item_attention row for a RecyclerView: avatar, name, time description,
 * title, attention status, a selection image and a column mark label. The constructors inflate the
 * row or accept an existing one, then have ButterKnife fill the annotated fields; the getters let
 * an adapter set their contents.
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
import com.dalterel.ztc.widget.CircleImageView;

public class ItemAttentionHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_Name)
    TextView tvName;
    @Bind(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_attention_status)
    TextView tvAttentionStatus;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.tv_columnMarked)
    TextView tvColumnMarked;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself; the parent is
     * passed only so the row gets matching layout params.
     */
    public ItemAttentionHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_attention, parent, false));
    }

    public ItemAttentionHolder(View view) {
        super(view);
        // The bound fields stay null until this call; after it, each refers to a view inside this
        // row.
        ButterKnife.bind(this, view);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public CircleImageView getIvAvatar() {
        return ivAvatar;
    }

    public TextView getTvTimeDesc() {
        return tvTimeDesc;
    }

    public TextView getTvName() {
        return tvName;
    }


    public TextView getTvAttentionStatus() {
        return tvAttentionStatus;
    }

    public ImageView getIvSelect() {
        return ivSelect;
    }

    public TextView getTvColumnMarked() {
        return tvColumnMarked;
    }
}
