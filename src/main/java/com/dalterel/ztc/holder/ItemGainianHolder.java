/*
 * A RecyclerView row holder for the item_gainian layout that exposes a background ImageView and
 * five TextViews. The inflater constructor inflates the row detached and hands it to the view
 * constructor. There, ButterKnife.bind sets all six @Bind fields that the getters return.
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

public class ItemGainianHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.tv_gainian_name)
    TextView tvGainianName;
    @Bind(R.id.tv_gainian_change)
    TextView tvGainianChange;
    @Bind(R.id.tv_rise)
    TextView tvRise;
    @Bind(R.id.tv_flat)
    TextView tvFlat;
    @Bind(R.id.tv_fall)
    TextView tvFall;

    public ItemGainianHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_gainian, parent, false));
    }

    public ItemGainianHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    public TextView getTvGainianChange() {
        return tvGainianChange;
    }

    public ImageView getIvBg() {
        return ivBg;
    }

    public TextView getTvRise() {
        return tvRise;
    }

    public TextView getTvFall() {
        return tvFall;
    }

    public TextView getTvFlat() {
        return tvFlat;
    }

    public TextView getTvGainianName() {
        return tvGainianName;
    }
}
