/*
 * Holds one information-prompt row: an avatar, an official mark, a name, a time, a description and
 * a prompt count. The row layout is inflated, ButterKnife fills the six fields from it, and
 * callers set the content through the getters.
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

public class FragmentInformationPromptItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.iv_official)
    ImageView ivOfficial;
    @Bind(R.id.tv_information_prompt)
    TextView tvPromptNumber;

    public FragmentInformationPromptItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row itself, while parent
     * still supplies layout params.
     */
    public FragmentInformationPromptItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.fragment_information_prompt_item, parent, false));
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvDesc() {
        return tvDesc;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public ImageView getIvAvatar() {
        return ivAvatar;
    }

    public ImageView getIvOfficial() {
        return ivOfficial;
    }

    public TextView getTvPromptNumber() {
        return tvPromptNumber;
    }

}
