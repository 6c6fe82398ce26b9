/*
 * Logs a user in through QQ, WeChat or Weibo. It fetches the user's profile from the chosen
 * platform with Umeng's UMShareAPI, posts the platform id and profile to the matching register
 * endpoint, and hands the resulting AccessTokenBean to the ThirdLoginCallBack. thirdLogin starts
 * the flow, authListener receives the profile, and qqLogin, wxLogin or wbLogin send the request.
 * The host activity must forward its onActivityResult so the platform's result reaches
 * authListener. Every request is tagged with this instance, so cancel() or dismissing the loading
 * dialog aborts it.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * 第三方登录封装工具
 */
public class ThirdLoginUtil {

    /**
     * Activity from the latest thirdLogin call; used for toasts and strings in the request
     * callbacks.
     */
    private Activity mActivity;
    /**
     * Created on the first thirdLogin and reused; it is shown from the profile fetch until a
     * response, error or cancel.
     */
    private LoadingDialog loadingDialog;
    private ThirdLoginCallBack listener;
    private String qqId;
    private String weixinId;
    private String weiboId;

    private String nickName;
    private String avatarImgUrl;
    private String sex;

    private String registrationId;
    /**
     * Platform of the current flow, one of QQ, WX or SINA; authListener reads it to choose the id
     * key and the endpoint.
     */
    private int type;

    public static final int QQ = 1;
    public static final int WX = 2;
    public static final int SINA = 3;

    /**
     * type must agree with share_media, because the profile is parsed by type and not by the
     * platform reported back. For example, share_media WEIXIN with type QQ would read "uid" and
     * post to the QQ endpoint.
     */
    public void thirdLogin(final Activity activity, SHARE_MEDIA share_media, final int type) {
        mActivity = activity;
        this.type = type;
        // The push registration id is fetched on each login and sent with the register request.
        registrationId = JPushInterface.getRegistrationID(mActivity);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dismissing the dialog, whether the flow or the user does it, cancels any
                    // request tagged with this instance.
                    OkHttpUtils.getInstance().cancelTag(ThirdLoginUtil.this);

                }
            });
        }
        getPlatformInfo(activity, share_media);
    }

    private void getPlatformInfo(Activity activity, SHARE_MEDIA share_media) {
        loadingDialog.show();
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, authListener);
    }

    /**
     * Must be called from the host activity's onActivityResult; otherwise the platform's
     * authorization result is not delivered to authListener.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override

        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            Iterator<String> it = data.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Log.e("TAG", "键名：" + key);
            }


            try {
                // These three keys are read the same way for all three platforms; a missing key
                // gives null.
                nickName = data.get("name");
                avatarImgUrl = data.get("iconurl");
                sex = data.get("gender");
                // Only the id key differs: QQ and Weibo use "uid", and WeChat uses "openid". A
                // type outside 1 to 3 starts no request.
                if (type == QQ) {
                    qqId = data.get("uid");
                    qqLogin();
                } else if (type == WX) {
                    weixinId = data.get("openid");
                    wxLogin();
                } else if (type == SINA) {
                    weiboId = data.get("uid");
                    wbLogin();
                }
            } catch (Exception e) {
                // Any exception while reading the profile or starting a request ends the flow with
                // only a debug log.
                loadingDialog.dismiss();
                Logger.d(e.getMessage());

            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            loadingDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

            loadingDialog.dismiss();
        }
    };

    /**
     * Maps the platform's gender text to the "sex" code. Null or empty gives "0", exactly "男" or
     * "man" gives "1", and any other text gives "2", so both "女" and "Male" give "2".
     */
    private String getSexValue() {

        if (sex == null) {
            return "0";
        }
        if (TextUtils.isEmpty(sex)) {
            return "0";
        } else {
            return sex.equals("男") || sex.equals("man") ? "1" : "2";
        }
    }


    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void qqLogin() {
        // With no QQ id the dialog closes without a message, whereas wxLogin shows get_info_fail.
        if (!TextUtils.isEmpty(qqId)) {
            loadingDialog.show();
            // Tagging with this ties the request to cancel() and to the dialog's dismiss hook. The
            // parameters carry the platform id, the profile, the source platform and the push
            // registration id.
            Api.post("/user/qqregister.html").tag(this)
                    .addParams("qqId", qqId)
                    .addParams("nickname", nickName)
                    .addParams("avatar", avatarImgUrl)
                    .addParams("sex", getSexValue())
                    .addParams("source", "Android")
                    .addParams("registrationId", registrationId);
            // The callback closes the dialog, then either toasts the server's message or passes
            // the token and avatar URL to the listener; with no listener the token is dropped.
            Api.getInstance().executePost(new JsonCallBack<AccessTokenBean>() {

                @Override
                public void onError(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onResponse(AccessTokenBean response) {
                    loadingDialog.dismiss();
                    if (listener != null) {
                        listener.callBackData(response, avatarImgUrl);
                    }
                }
            });
        } else {
            loadingDialog.dismiss();
        }
    }

    private void wxLogin() {

        // An empty WeChat id closes the dialog and shows get_info_fail.
        if (TextUtils.isEmpty(weixinId)) {
            loadingDialog.dismiss();
            ToastUtils.showToast(mActivity, mActivity.getString(R.string.get_info_fail));
        } else {

            loadingDialog.show();
            Api.post("/user/weixinregister.html").tag(this)
                    .addParams("weixinId", weixinId)
                    .addParams("nickname", nickName)
                    .addParams("avatar", avatarImgUrl)
                    .addParams("sex", getSexValue())
                    .addParams("source", "Android")
                    .addParams("registrationId", registrationId);
            Api.getInstance().executePost(new JsonCallBack<AccessTokenBean>() {

                @Override
                public void onError(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onResponse(AccessTokenBean response) {
                    loadingDialog.dismiss();
                    if (listener != null) {
                        listener.callBackData(response, avatarImgUrl);
                    }
                }
            });
        }
    }

    /**
     * Same flow as qqLogin, using the Weibo id and endpoint.
     */
    private void wbLogin() {
        if (!TextUtils.isEmpty(weiboId)) {
            loadingDialog.show();
            Api.post("/user/weiboregister.html").tag(this)
                    .addParams("weiboId", weiboId)
                    .addParams("nickname", nickName)
                    .addParams("avatar", avatarImgUrl)
                    .addParams("sex", getSexValue())
                    .addParams("source", "Android")
                    .addParams("registrationId", registrationId);
            Api.getInstance().executePost(new JsonCallBack<AccessTokenBean>() {
                @Override
                public void onError(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onResponse(AccessTokenBean response) {
                    loadingDialog.dismiss();
                    if (listener != null) {
                        listener.callBackData(response, avatarImgUrl);
                    }
                }
            });
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must be set before a response arrives; a response that arrives with no listener is
     * discarded.
     */
    public void setListener(ThirdLoginCallBack listener) {
        this.listener = listener;
    }

    public interface ThirdLoginCallBack {
        void callBackData(AccessTokenBean bean, String avatarImgUrl);
    }

}
