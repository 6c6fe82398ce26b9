/*
 * Shows a full-screen share dialog and sends either a web link or a bitmap to a social platform
 * through the Umeng ShareAction API. Callers set up content first with initData, one of the
 * webText overloads or webBitmap, and each of these ends by calling showDialog. A tap on a
 * platform row, or a call to shareOutSide, then goes through share, which uses whichever content
 * was prepared last. isImageShare picks web or image mode, and the listener recycles the held
 * bitmaps once the share finishes, fails or is cancelled.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalterel.ztc.R;
import com.dalterel.ztc.util.ImageWatermarkUtil;
import com.dalterel.ztc.util.ToastUtils;

import java.lang.ref.WeakReference;

public class ShareController extends BaseController {

    /**
     * A weak reference lets the cached instance be garbage-collected together with its activity
     * instead of being kept alive by this static field.
     */
    private static WeakReference<ShareController> mController;
    @Bind(R.id.iv_screenShot)
    ImageView mIvScreenShot;
    @Bind(R.id.cardView)
    CardView mCardView;
    @Bind(R.id.tv_prompt)
    TextView mTvPrompt;
    @Bind(R.id.ll_section1)
    LinearLayout mBottomLayout;
    @Bind(R.id.ll_bitmap_container)
    LinearLayout mBitmapLayout;

    /**
     * Kept between calls, so a later three-argument webText reuses whatever thumbnail an earlier
     * call set, and falls back to ic_logo only while this is still null.
     */
    private UMImage thumb; // URL or resource thumbnail
    private UMWeb web;
    private Dialog dialog;
    private UMImage umImage;
    private boolean isImageShare = false;
    private Bitmap srcBitmap;//source picture,You need to recycle it
    private Bitmap shareBitmap;//watermark pic,You need to recycle it
    /**
     * Extra pixels to take off the preview height; showDialog uses half of it once and then resets
     * it to 0.
     */
    private int moveDis;
    private boolean isShowImg;

    public static ShareController getInstance(Activity context) {
        ShareController controller = null == mController ? null : mController.get();
        // The cached instance is reused only if it is still reachable, its activity is not
        // destroyed and it belongs to the same activity; otherwise a new controller replaces the
        // cached one.
        if (null == controller || controller.mActivity.isDestroyed() || !controller.mActivity.equals(context)) {
            controller = new ShareController(context);
            mController = new WeakReference<>(controller);
        }
        return controller;
    }

    public ShareController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.dialog_layout_share;
    }

    @Override
    public void initData(String... param) {
        //平台信息  底部显示
        if (param.length >= 4) {
            webText(param[0], param[1], param[2], param[3]);
        } else if (param.length >= 3) {
            webText(param[0], param[1], param[2]);
        }

    }

    @OnClick({R.id.rl_wx, R.id.rl_qq, R.id.rl_wxCircle, R.id.rl_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                onClick(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rl_qq:
                onClick(SHARE_MEDIA.QQ);
                break;
            case R.id.rl_sina:
                onClick(SHARE_MEDIA.SINA);
                break;
            case R.id.rl_wxCircle:
                onClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

        }
    }

    /**
     * Shares only when the platform's app is installed. Otherwise WEIXIN and WEIXIN_CIRCLE, QQ and
     * QZONE, and SINA each get their own toast, and any other platform gets no message.
     */
    private void onClick(SHARE_MEDIA platform) {

        if (UMShareAPI.get(mActivity).isInstall(mActivity, platform)) {
            share(platform);
        } else {
            if (SHARE_MEDIA.WEIXIN == platform || SHARE_MEDIA.WEIXIN_CIRCLE == platform) {
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.weix_app_instacll_no));
            } else if (SHARE_MEDIA.QQ == platform || SHARE_MEDIA.QZONE == platform) {
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.qq_app_instacll_no));
            } else if (SHARE_MEDIA.SINA == platform) {
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.weibo_app_Install_no));
            }
        }
    }

    private void webText(String title, String desc, String url) {
        // Switches to link mode, so share sends web or text even if an earlier webBitmap switched
        // to image mode.
        isImageShare = false;
        web = new UMWeb(url);
        web.setTitle(TextUtils.isEmpty(title) ? mActivity.getString(R.string.app_name) : title);//标题
        web.setDescription(desc);//描述
        //缩略图
        if (null == thumb) {
            // 本地资源图片
            thumb = new UMImage(mActivity, R.drawable.ic_logo);
        }
        web.setThumb(thumb);  //缩略图
        showDialog();   //底部显示
    }


    /**
     * 使用网络图片作为缩略图
     *
     * @param title
     * @param desc
     * @param url
     * @param imgUrl
     */
    public void webText(String title, String desc, String url, String imgUrl) {
        // An empty or null imgUrl leaves thumb as it was, so the previous or default thumbnail is
        // used.
        if (!TextUtils.isEmpty(imgUrl)) {
            thumb = new UMImage(mActivity, imgUrl);
        }
        webText(title, desc, url);

    }

    /**
     * 显示本地图片
     *
     * @param title
     * @param desc
     * @param url
     * @param localImg
     */
    public void webText(String title, String desc, String url, int localImg) {
        // A resource id of 0 keeps the current thumbnail instead of loading a resource.
        if (localImg != 0) {
            thumb = new UMImage(mActivity, localImg);
        }
        webText(title, desc, url);
    }

    public void liveTabShare(String title, String desc, String url) {
        thumb = new UMImage(mActivity, R.mipmap.ic_newsletter);
        webText(title, desc, url);
    }


    public void webBitmap(Bitmap bitmap, boolean isAddWaterMark, boolean isShowImg) {
        // A null bitmap is ignored entirely: no mode change and no dialog.
        if (null != bitmap) {
            isImageShare = true;
            this.isShowImg = isShowImg;
            srcBitmap = bitmap;
            if (isAddWaterMark) {
                Bitmap watermarkMap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_watermark);
                // The composed watermark bitmap is kept in shareBitmap so recycle can free it
                // after sharing; the source bitmap stays in srcBitmap for the preview.
                shareBitmap = ImageWatermarkUtil.createComposeBitmap(bitmap, watermarkMap);
                umImage = new UMImage(mActivity, shareBitmap);
                // extractThumbnail scales and center-crops to exactly 120 by 160 pixels, for
                // example a 1080 by 1920 capture becomes a 120 by 160 thumbnail.
                Bitmap thumbBmp = ThumbnailUtils.extractThumbnail(shareBitmap, 120, 160);//快速生成略缩图
                umImage.setThumb(new UMImage(mActivity, thumbBmp));
            } else {
                umImage = new UMImage(mActivity, srcBitmap);
                Bitmap thumbBmp = ThumbnailUtils.extractThumbnail(srcBitmap, 120, 160);//快速生成略缩图
                umImage.setThumb(new UMImage(mActivity, thumbBmp));

            }
            showDialog();
        }
    }

    public void webBitmap(Bitmap bitmap) {
        webBitmap(bitmap, true, true);
    }

    private void share(SHARE_MEDIA platform) {

        ShareAction shareAction = new  ShareAction(mActivity);
        shareAction.setPlatform(platform);

        if (isImageShare) {
            shareAction.withMedia(umImage).setCallback(umShareListener).share();
            // The dialog is dismissed right after the share starts, not when it completes; that
            // dismiss also hides the preview and prompt through the dismiss listener.
            close();
        } else {
            if (SHARE_MEDIA.SINA == platform) {
                // For SINA the link is sent as plain text built by getDesc rather than as a web
                // object.
                shareAction.withText(getDesc()).setCallback(umShareListener).share();
            } else {
                shareAction.withMedia(web).setCallback(umShareListener).share();
            }
            close();
        }

    }

    /**
     * Wraps the title in 【】 and appends the URL and the description with no separators, e.g. title
     * "A", url "u", desc "d" gives "【A】ud".
     */
    private String getDesc() {
        String title = web.getTitle();
        String url = web.toUrl();
        String desc = web.getDescription();
        title = String.format("%s%s%s", "【", title, "】");
        return String.format("%s%s%s", title, url, desc);
    }

    private void showDialog() {
        // The dialog is built once and reused by later calls, which only call show again and
        // refresh the preview.
        if (null == dialog) {
            dialog = new Dialog(mActivity, R.style.share_dialog_style);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setGravity(Gravity.CENTER);
                window.setContentView(mRootView);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.setCanceledOnTouchOutside(false);
            //消失的时候调用
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mBitmapLayout.setVisibility(View.GONE);
                    mTvPrompt.setVisibility(View.GONE);
                }
            });

            // The window is sized to match parent, so a tap on the root view outside its child
            // controls dismisses the dialog.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        }

        dialog.show();

        // The preview is laid out only in image mode with isShowImg set. It needs srcBitmap to be
        // non-null and the bound views to be present.
        if (isImageShare && isShowImg) {
            mTvPrompt.setVisibility(View.VISIBLE);
            mBitmapLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams mCardParams = (LinearLayout.LayoutParams) mCardView.getLayoutParams();
            LinearLayout.LayoutParams mBottomParams = (LinearLayout.LayoutParams) mBottomLayout.getLayoutParams();
            DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
            // Height uses the bottom layout's height param directly, so that param must be a fixed
            // pixel size. Example: a screen 1920 pixels high, a bottom height of 300, a top margin
            // of 40 and a bottom margin of 20 give 1920-300-40-40 = 1540; a moveDis of 100 then
            // gives 1490.
            int height = dm.heightPixels - mBottomParams.height - mCardParams.topMargin - mCardParams.bottomMargin * 2;
            if (moveDis != 0) {
                height -= (moveDis / 2);
                moveDis = 0;
            }
            // The card keeps the bitmap's aspect ratio: a 1080 by 1920 image gives a scale of
            // 0.5625, so a height of 1490 gives a width of 838.
            float scale = (float) srcBitmap.getWidth() / srcBitmap.getHeight();
            mCardParams.height = height;
            mCardParams.width = (int) (height * scale);
            mCardView.setLayoutParams(mCardParams);
            mIvScreenShot.setImageBitmap(srcBitmap);
        }
    }

    public void setMoveDis(int moveDis) {
        this.moveDis = moveDis;
    }

    public void close() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Frees both bitmaps and nulls the fields, so image mode needs a fresh webBitmap call before
     * anything is previewed or shared again.
     */
    private void recycle() {
        if (null != srcBitmap) {
            srcBitmap.recycle();
            srcBitmap = null;
        }

        if (null != shareBitmap) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    /**
     * Shares the current content directly to the given platform, with no install check, so setup
     * must already have run.
     */
    public void shareOutSide(SHARE_MEDIA platform) {
        share(platform);
    }

    /**
     * Forwards the activity result to UMShareAPI so the share SDK can finish handling what the
     * platform app returns.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Every outcome (success, error or cancel) recycles the bitmaps; an error shows the
            // throwable's message as a toast.
            ToastUtils.showToast(mActivity, mActivity.getString(R.string.share_success));
            recycle();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(mActivity, t.getMessage());
            recycle();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            recycle();

        }
    };

}
