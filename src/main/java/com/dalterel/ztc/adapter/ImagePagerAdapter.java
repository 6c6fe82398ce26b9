/*
 * Feeds a ViewPager with banner pages built from the list inside a Banner response. Each page
 * inflates a RelativeLayout, loads that item's image with Glide when the application's
 * picture-loading flag is on, otherwise shows the default banner drawable, and passes taps to the
 * listener. The list is taken once in the constructor; if the response or any nested level is
 * null, the adapter reports zero pages. The inflated layout itself serves as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.Banner;
import com.dalterel.ztc.inter.InformationClickListener;

import java.util.List;

/**
 * 轮播图片  适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Stays null when the response has no data or no list, which is why getCount checks for null.
     */
    private List<Banner.DataBean.ListBean> mImgUrls;
    private Activity activity;
    private InformationClickListener<Banner.DataBean.ListBean> listener;

    public ImagePagerAdapter(Activity activity, Banner response) {
        this.activity = activity;
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            this.mImgUrls = response.getData().getList();
        }
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages, so the pager shows nothing rather than calling size on null.
        return mImgUrls == null ? 0 : mImgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout itself as the key, so plain reference
        // equality identifies the page.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        // The object is the RelativeLayout returned by instantiateItem for this position.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false because the layout is added to the container explicitly
        // just before it is returned.
        RelativeLayout linearLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.information_tab_item1_item, container, false);
        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.iv_fullscreen_image);


        // A null element or the picture flag being off both show the default drawable; Glide also
        // shows it while loading and if loading fails.
        if (BaseApplication.getInstance().isLoadPic()&& mImgUrls.get(position)!=null) {
            Glide.with(activity)
                    .load(mImgUrls.get(position).getImage())
                    .placeholder(R.mipmap.ic_default_banner)
                    .error(R.mipmap.ic_default_banner)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_default_banner);
        }
        // The listener field is read when the tap happens, so a listener set after the page was
        // built still receives the click.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onclick(mImgUrls.get(position));
                }
            }
        });
        container.addView(linearLayout);
        return linearLayout;
    }

    /**
     * 点击事件
     * @param listener
     */
    public void setOnClickListener(InformationClickListener<Banner.DataBean.ListBean> listener) {
        // May be called at any time; existing pages pick it up on their next tap.
        this.listener = listener;
    }

}
