/*
 * Row holder for a single fullscreen image, inflated from information_tab_item3 and bound through
 * ButterKnife.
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

public class InformationTabItem3Holder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_fullscreen_image)
    ImageView ivFullscreenImage;

    /**
     * Inflates without attaching to the parent, which leaves adding the row to the RecyclerView.
     */
    public InformationTabItem3Holder(LayoutInflater mInflater, ViewGroup viewGroup) {
        this(mInflater.inflate(R.layout.information_tab_item3, viewGroup, false));
    }

    public InformationTabItem3Holder(View itemView) {
        super(itemView);
        // Binding fills ivFullscreenImage; without this call the getter would return null.
        ButterKnife.bind(this, itemView);
    }


    public ImageView getIvFullscreenImage() {
        return ivFullscreenImage;
    }
}
