/*
 * Shows a full-screen system message dialog in one of three layouts chosen by the message type,
 * and each layout opens a link or article when tapped. onCreate inflates layout_system_pop, binds
 * the view fields and reads the corner radius. setStyle then fills the layout that matches the
 * ListBean and hides the other two, so it must run after onCreate, for instance after show(). Taps
 * on the close icon, and on a layout with a non-empty URL, report through the single
 * OnDismissListener; closing the dialog is left to that listener. Images load through Glide into
 * MySimpleTarget, which sets them as the ImageView background.
 */
package com.dalterel.ztc.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.AdvertisingWebActivity;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.bean.SystemPopMsgBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 系统弹窗
 */
public class SystemPop extends Dialog implements View.OnClickListener {
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.layout_style1)
    View mLayout1;
    @Bind(R.id.tv_title_style1)
    TextView tvStyle1_Title;
    @Bind(R.id.tv_content_style1)
    TextView tvStyle1_Content;
    @Bind(R.id.layout_style2)
    View mLayout2;
    @Bind(R.id.iv_image_style2)
    ImageView ivStyle2_Image;
    @Bind(R.id.layout_style3)
    View mLayout3;
    @Bind(R.id.iv_image_style3)
    ImageView iv_image_Style3;
    @Bind(R.id.tv_content_style3)
    TextView tvStyle3_View;

    /**
     * Single callback shared by the close icon and the layout taps; when it is null those taps do
     * nothing beyond starting an activity.
     */
    private OnDismissListener onDismissListener;
    /**
     * Context passed to the constructor; used only to build the rounded-corner transformations.
     */
    private Context mContext;
    //头部圆角矩形图片
    private int radius;

    public SystemPop(Context context) {
        // Uses the app's dialog theme; the content view is set later, in onCreate.
        super(context, R.style.dialog);
        mContext=context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.layout_system_pop, null);
        setContentView(view);
        // Binding here fills the @Bind fields; before this point they are all null.
        ButterKnife.bind(this, view);
        // Outside touches do not cancel the dialog; the back key is not affected by this call.
        setCanceledOnTouchOutside(false);
        // getDimension returns a float in pixels, and the cast drops the fraction, so 7.5 becomes
        // 7.
        radius= (int) getContext().getResources().getDimension(R.dimen.dip_2_5dp);

        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions are set to MATCH_PARENT so the window covers the screen instead of
            // wrapping its content.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Fills exactly one layout for the message type: "3" uses layout 1 (title and digest), "2"
     * uses layout 2 (ad image) and "1" uses layout 3 (top-rounded image and title). Any other type
     * leaves the visibilities untouched and only wires the close icon. listBean must be non-null.
     */
    public void setStyle(final Context context, final SystemPopMsgBean.ListBean listBean) {

        //type = 3  弹窗类型为图文消息
        if ("3".equals(listBean.getType())) {
            tvStyle1_Title.setText(listBean.getTitle());
            tvStyle1_Content.setText(listBean.getDigest());
            mLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null or empty URL the tap does nothing, and the listener is not told.
                    if (!TextUtils.isEmpty(listBean.getUrl())) {

                        context.startActivity(new Intent(context, InformationDetailActivity.class).putExtra("article_url", listBean.getUrl()));
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss();
                        }
                    }
                }
            });

            mLayout1.setVisibility(View.VISIBLE);
            mLayout2.setVisibility(View.GONE);
            mLayout3.setVisibility(View.GONE);
            //type = 2  弹窗类型为广告
        } else if ("2".equals(listBean.getType())) {
            // All four corners are rounded by radius with no margin; the loaded drawable ends up
            // as the view's background.
            Glide.with(getContext()).load(listBean.getImage()).
                    bitmapTransform(new RoundedCornersTransformation(mContext, radius, 0))
                    .crossFade().dontAnimate().into(new MySimpleTarget(ivStyle2_Image));
            mLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkType picks the target: "1" hands the parsed URL to whatever handles
                    // ACTION_VIEW, and "2" opens AdvertisingWebActivity with the URL under
                    // IntentConstant.AdUrl. Any other value starts nothing but still notifies the
                    // listener.
                    String linkType = listBean.getLinkType();

                    if (!TextUtils.isEmpty(listBean.getUrl())) {
                        Intent intent = null;
                        //type =1  调用系统浏览器
                        if ("1".equals(linkType)) {
                            intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");

                            Uri content_url = Uri.parse(listBean.getUrl());
                            intent.setData(content_url);
                        }
                        //type=2   打开应用内网页
                        else if ("2".equals(linkType)) {
                            intent=new Intent(context, AdvertisingWebActivity.class).putExtra(IntentConstant.AdUrl, listBean.getUrl());
                        }
                        if(intent!=null){
                            context.startActivity(intent);
                        }
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss();
                        }
                    }
                }
            });

            mLayout1.setVisibility(View.GONE);
            mLayout2.setVisibility(View.VISIBLE);
            mLayout3.setVisibility(View.GONE);
            //type = 1  弹窗类型为图文消息
        } else if ("1".equals(listBean.getType())) {
            // Unlike style 2, only the top corners are rounded, and Glide is started from the
            // passed context rather than the dialog's.
            Glide.with(context).load(listBean.getImage())
                    .bitmapTransform(new RoundedCornersTransformation(mContext, radius, 0, RoundedCornersTransformation.CornerType.TOP))
                    .crossFade().dontAnimate().into(new MySimpleTarget(iv_image_Style3));

            tvStyle3_View.setText(listBean.getTitle());

            mLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(listBean.getUrl())) {
                        context.startActivity(new Intent(context, InformationDetailActivity.class).putExtra("article_url", listBean.getUrl()));
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss();
                        }
                    }

                }
            });
            mLayout1.setVisibility(View.GONE);
            mLayout2.setVisibility(View.GONE);
            mLayout3.setVisibility(View.VISIBLE);
        }
        // Set for every type, including unrecognised ones.
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping close only notifies the listener; nothing here dismisses the dialog.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Glide target that passes the loaded drawable to setBackground instead of setting it as the
     * image source.
     */
    private class MySimpleTarget extends SimpleTarget<GlideDrawable> {
        private ImageView imageView;
        MySimpleTarget(ImageView imageView) {
            this.imageView = imageView;
        }
        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            imageView.setBackground(resource);
        }
    }
}
