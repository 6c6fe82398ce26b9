/*
 * Shows one image in a PhotoView inside the activity_viewbigpic layout and loads it with Picasso.
 * The constructor gets the Picasso instance. initData then loads the image once, so photoView must
 * already be bound when it runs.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.dalterel.ztc.R;
import com.dalterel.ztc.fragment.quotation.controller.BaseController;
import com.dalterel.ztc.widget.PhotoView;

public class ImageItemController extends BaseController  {
    private Picasso picasso;
    @Bind(R.id.pv_viewpic)
    PhotoView photoView;

    /**
     * The first initData call sets this. Later calls return without touching photoView, even when
     * they pass a different URL.
     */
    private boolean isLoad=false;
    public ImageItemController(Activity context) {
        super(context);

       picasso= Picasso.with(context);

    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.activity_viewbigpic;
    }






    public void initData(String ImgUrl){
        if (!isLoad){
            isLoad=true;
            // TextUtils.isEmpty is true for both null and "", so either one shows the default
            // banner directly.
            if (!TextUtils.isEmpty(ImgUrl)){
                // The default banner shows while the image loads and stays if the load fails.
                picasso.load(ImgUrl).placeholder(R.mipmap.ic_default_banner)
                        .error(R.mipmap.ic_default_banner)
                        .into(photoView);
            }else {
                photoView.setImageResource(R.mipmap.ic_default_banner);
            }

        }
    }


}
