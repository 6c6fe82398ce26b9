/*
 * Represents one item_nc row in a RecyclerView: an image, a name label and a time label. Callers
 * inflate it through the two-argument constructor and then fill the views returned by the getters;
 * the holder keeps no data of its own.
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

public class ItemNcHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.img)
    ImageView img;
    
    @Bind(R.id.tv_desc_time)
    TextView tvDescTime;
    
    @Bind(R.id.tv_desc_name)
    TextView tvDescName;

    public ItemNcHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params.
        this(inflater.inflate(R.layout.item_nc, parent, false));
    }

    public ItemNcHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getImg() {
        return img;
    }
    /**
     * 获取提示时间
     */
    public TextView getTvDescTime() {
        return tvDescTime;
    }
    /**
     * 获取提示人
     */
    public TextView getTvDescName() {
        return tvDescName;
    }

}
