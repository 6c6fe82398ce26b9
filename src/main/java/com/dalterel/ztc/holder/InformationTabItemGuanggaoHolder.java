/*
 * Holds a list item made of one full-screen image, inflated from information_tab_item_guanggao.
 * The constructor binds the field through ButterKnife, so getIvFullscreenImage returns the view
 * from then on.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * 全屏广告
 */
public class InformationTabItemGuanggaoHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_fullscreen_image)
    ImageView ivFullscreenImage;

    /**
     * Passing false keeps the inflated view detached, as RecyclerView requires, while still using
     * the parent's layout params.
     */
    public InformationTabItemGuanggaoHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item_guanggao, parent, false));
    }

    public InformationTabItemGuanggaoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvFullscreenImage() {
        return ivFullscreenImage;
    }
}
