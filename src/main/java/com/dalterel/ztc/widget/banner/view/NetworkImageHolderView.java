/*
 * One carousel page that shows a network image through Glide. It falls back to the default banner
 * image when the item is null, has no image URL, or the application's isLoadPic returns false.
 */
package com.dalterel.ztc.widget.banner.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.bean.BannerListBean;
import com.dalterel.ztc.widget.banner.banner.holder.Holder;

/**
 * 轮播图的一页: 网络图片, 没有图片或关闭了图片加载时显示默认图.
 */
public class NetworkImageHolderView implements Holder<BannerListBean> {
    /**
     * Set in createView, so UpdateUI must come after createView for the same holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerListBean data) {
        if (data != null && !TextUtils.isEmpty(data.getImage()) && BaseApplication.getInstance().isLoadPic()) {
            // The default image serves as the placeholder while loading and as the result when
            // loading fails.
            Glide.with(context).load(data.getImage()).placeholder(R.mipmap.ic_default_banner)
                    .error(R.mipmap.ic_default_banner).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_default_banner);
        }
    }
}
