/*
 * Toggles the user's follow state on a meeting with a GET request that carries the activity id,
 * the follow type and the stored access token. If the user is not logged in, the login screen
 * opens instead. getInstance returns one shared Builder after giving it the application context,
 * and build() returns the same AttentionStatusUtil each time. That instance tags its requests, so
 * cancelTag can cancel them.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.content.Intent;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 更改会议关注状态
 */

public class AttentionStatusUtil {
    private Context mContext;
    private static Builder instance = new Builder();

    private AttentionStatusUtil() {
    }

    public static Builder getInstance(Context context) {
        if (instance == null) {
            instance = new Builder();
        }
        // Only the application context is kept, so no activity is held.
        instance.seContext(context.getApplicationContext());
        return instance;
    }

    /**
     * @param listBean      MeetingBean.ListBean
     * @param loadingDialog LoadingDialog
     */
    public void getMeetAttentionStatus(MeetingBean.ListBean listBean,
                                       LoadingDialog loadingDialog, JsonCallBack jsonCallBack) {
        // A null listBean does nothing: no dialog is shown and the callback is never called.
        if (listBean != null) {
            getMeetAttentionStatus(listBean.getActivity_id(), listBean.getFollow_type(), loadingDialog, jsonCallBack);
        }
    }

     public void getMeetAttentionStatus(String activity_id, String follow_type,
                                           LoadingDialog loadingDialog, JsonCallBack jsonCallBack) {
        if (!BaseApplication.getInstance().isLogin()) {
            // The context is an application context, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            mContext.startActivity(new Intent(mContext, OtherLoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // loadingDialog must be non-null whenever the user is logged in.
            loadingDialog.show();
            String access_token = ACache.get(mContext).getAsString(ACacheConstant.Access_token);
            // The request is tagged with this instance so that cancelTag can find it.
            Api.get("/discovery/add_or_cancel_user_activity.html")
                    .addParams("activity_id", activity_id)
                    .addParams("follow_type", follow_type)
                    .addParams("access_token", access_token)
                    .tag(this);
            Api.getInstance().execute(jsonCallBack);
        }
    }

    /**
     * Cancels every pending request tagged with this instance.
     */
    public void cancelTag() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Holds the single AttentionStatusUtil instance that build() returns.
     */
    public static class Builder {
        private AttentionStatusUtil instance = new AttentionStatusUtil();

        public Builder() {
            instance = new AttentionStatusUtil();
        }

        private void seContext(Context context) {
            instance.mContext = context;
        }

        public AttentionStatusUtil build() {
            return instance;
        }
    }
}
