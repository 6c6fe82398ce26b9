/*
 * Holds a list item with a title text and a title image, inflated from
 * information_tab_item_guanggao_short. ButterKnife fills both fields in the constructor, so the
 * getters work on a freshly built holder.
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

public class InformationTabItemGuanggaoShortHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;

    /**
     * false leaves attaching the view to RecyclerView; the parent is used only to size the layout
     * params.
     */
    public InformationTabItemGuanggaoShortHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item_guanggao_short, parent, false));
    }

    public InformationTabItemGuanggaoShortHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }
}
