/*
 * Holds an item_information_prompt row with a CircleImageView avatar, a content TextView and an
 * iv_official ImageView. Construction inflates the row without attaching it, then binds all three
 * fields through ButterKnife. The getters return the fields as they are.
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

public class ItemInformationPromptHolder extends RecyclerView.ViewHolder {

    /**
     * Declared as a CircleImageView, so the layout must put that widget under iv_avatar or binding
     * throws.
     */
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_official)
    ImageView ivOfficial;

    public ItemInformationPromptHolder(LayoutInflater inflater, ViewGroup parent) {
        // Parent gives layout params only; RecyclerView attaches the row.
        this(inflater.inflate(R.layout.item_information_prompt, parent, false));

    }

    public ItemInformationPromptHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public CircleImageView getIvAvatar() {
        return ivAvatar;
    }

    public ImageView getIvOfficial() {
        return ivOfficial;
    }
}
