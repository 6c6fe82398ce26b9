/*
 * View holder for a large ad row. It shows the item's image, or a light grey fill when picture
 * loading is off, and uses the item title as the description. The label is chosen from listKey,
 * which is read from the base holder.
 */
package com.dalterel.ztc.itemlist.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;

public class InformationTabItemGuanggaoLongHolder extends BaseViewHolder<InformationListTypeBean> {


    @Bind(R.id.iv_fullscreen_image)
    ImageView ivFullscreenImage;
    @Bind(R.id.tv_ad_desc)
    TextView tvAdDesc;
    @Bind(R.id.tv_ad)
    TextView tvAd;


    /**
     * Inflates the long ad layout unattached and hands the view to the other constructor, which
     * binds the fields.
     */
    public InformationTabItemGuanggaoLongHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item_guanggao_long, parent, false));
    }

    public InformationTabItemGuanggaoLongHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(final InformationListTypeBean inItemBean) {

        if (BaseApplication.getInstance().isLoadPic()) {
            // Loads through Glide directly with the holder's context, unlike the no-title ad
            // holder.
            Glide.with(mContext)
                    .load(inItemBean.getImage())
                    .into(ivFullscreenImage);
        } else {
            ivFullscreenImage.setBackgroundColor(Color.parseColor("#f6f6f6"));
        }

        tvAdDesc.setText(inItemBean.getTitle());

        //button
        if ("guanggao_activity".equals(listKey)) {
            // "guanggao_activity" shows the activity label and "guanggao_spread" shows the
            // promotion label. Any other value, null included, gets the banner label, because the
            // literal is the receiver of equals.
            tvAd.setText(mContext.getString(R.string.activity));
        } else if ("guanggao_spread".equals(listKey)) {
            tvAd.setText(mContext.getString(R.string.promotion));
        } else {
            tvAd.setText(mContext.getString(R.string.banner));
        }


    }
}
