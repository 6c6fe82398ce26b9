/*
 * Holds a list item with a full-screen image and a description text, inflated from
 * information_tab_item_guanggao_long. It differs from the single-image holder only by the extra
 * text view. ButterKnife sets both fields in the constructor, so the getters are valid right after
 * construction.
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

/**
 * 全屏广告
 */
public class InformationTabItemGuanggaoLongHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_fullscreen_image)
    ImageView ivFullscreenImage;
    @Bind(R.id.tv_ad_desc)
    TextView  tvAdDesc;

    /**
     * With attachToRoot false, the parent only provides layout params, and RecyclerView attaches
     * the view later.
     */
    public InformationTabItemGuanggaoLongHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item_guanggao_long, parent, false));
    }

    public InformationTabItemGuanggaoLongHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvFullscreenImage() {
        return ivFullscreenImage;
    }

    public TextView getTvAdDesc() {
        return tvAdDesc;
    }
}
