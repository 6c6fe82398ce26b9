/*
 * Row holder for the hk_item_gainian_new_item layout with two text views and a background
 * ImageView, all set by ButterKnife.bind in the View constructor. The LayoutInflater constructor
 * inflates the row against its parent without attaching it, then delegates. Callers may use either
 * path and get the same bound fields.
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

public class HkItemGainianNewItemHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.tv_gainian_change)
    TextView tvGainianChange;
    @Bind(R.id.tv_gainian_name)
    TextView tvGainianName;
    @Bind(R.id.iv_bg)
    ImageView ivBg;

    public HkItemGainianNewItemHolder(LayoutInflater inflater, ViewGroup parent)
    {
        this(inflater.inflate(R.layout.hk_item_gainian_new_item, parent, false));
    }

    public HkItemGainianNewItemHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvGainianName()
    {
        return tvGainianName;
    }

    public TextView getTvGainianChange()
    {
        return tvGainianChange;
    }

    public ImageView getIvBg()
    {
        return ivBg;
    }
}
