/*
 * View holder for an ad row that has only an image. It binds the image view through ButterKnife,
 * and on setup it loads the item's image; when picture loading is off, it paints a light grey
 * background instead.
 */
package com.dalterel.ztc.itemlist.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.util.APPUtil;

public class InformationTabItemGuanggaoHolder extends BaseViewHolder<InformationListTypeBean> {


    @Bind(R.id.iv_fullscreen_image)
    ImageView ivFullscreenImage;


    /**
     * Inflates the no-title ad layout without attaching it to parent, then passes the view to the
     * View constructor.
     */
    public InformationTabItemGuanggaoHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item_guanggao, parent, false));
    }

    public InformationTabItemGuanggaoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(final InformationListTypeBean inItemBean) {

        // isLoadPic is read on each bind, so a change to the setting applies to rows bound after
        // it.
        if (BaseApplication.getInstance().isLoadPic()) {
            APPUtil.setImageUrl(mContext, ivFullscreenImage, inItemBean.getImage());
        } else {
            ivFullscreenImage.setBackgroundColor(Color.parseColor("#f6f6f6"));
        }


    }
}
