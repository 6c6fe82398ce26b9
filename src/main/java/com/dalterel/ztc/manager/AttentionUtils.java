/*
 * Toggles the logged-in user's follow state for an author through one HTTP request and broadcasts
 * the result. Callers get the shared instance, may set a page id with onRestart, then call
 * execute. If no user is logged in, execute opens the login screen with that id instead of sending
 * anything. On a non-null response, refresh events go out on the default EventBus and the optional
 * AttentionCallBack receives the server's follow_type. executeCancel drops pending requests, which
 * are tagged with this instance.
 */
package com.dalterel.ztc.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.event.ColumnDynamicRefresh;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * - 关注逻辑 统一使用
 */
public class AttentionUtils {

    private static AttentionUtils instance;

    private AttentionUtils() {

    }

    public static AttentionUtils getInstance() {
        if (instance == null) {
            instance = new AttentionUtils();
        }
        return instance;
    }

    /**
     * Kept on the singleton between calls, so a value set by onRestart stays in use for later
     * execute calls until it is replaced; it starts at 0.
     */
    private int mInterfaceId;

    /**
     * 登录到interfaceId 调用者页面
     */
    public AttentionUtils onRestart(int interfaceId) {
        mInterfaceId = interfaceId;
        // Returning this lets a caller chain onRestart(id).execute(...).
        return this;
    }

    /**
     * 关注逻辑
     *
     * @param createUser 报题作者
     * @param followType 当前关注状态
     */
    public void execute(final Context mContext, final String createUser, final String followType) {
        execute(mContext, createUser, followType, null);
    }

    /**
     * 关注逻辑
     *
     * @param createUser 报题作者
     * @param followType 当前关注状态
     */
    public void execute(final Context mContext, final String createUser, final String followType, final AttentionCallBack attentionCallBack) {

        // An empty author id or follow state makes the call return with no request, no login
        // redirect and no callback.
        if (TextUtils.isEmpty(createUser))
            return;
        if (TextUtils.isEmpty(followType))
            return;

        //未登录跳到登录界面
        if (!BaseApplication.getInstance().isLogin()) {
            mContext.startActivity(new Intent(mContext, OtherLoginActivity.class)
                    .putExtra("id", mInterfaceId));
        } else {

            // Sends the opposite of the current state: if followType equals
            // Constant.Attention.atten the request asks for "disatten", and any other value asks
            // for "atten".
            final String newFollowType = Constant.Attention.atten.equals(followType) ? "disatten" : "atten";

            String  accessToken= ACache.get(mContext).getAsString("access_token_New");

            // The request is tagged with this instance so executeCancel can cancel it through
            // OkHttpUtils.cancelTag.
            Api.get("/v1/author/op.html")
                    .addParams("access_token", accessToken)
                    .addParams("aid", createUser)
                    .addParams("follow_type", newFollowType)
                    .tag(this);

            Api.getInstance().execute(new JsonCallBack<AttentionBean>(true) {

                @Override
                public void onError(final String msg) {
                    ToastUtils.showToast(mContext, msg);
                }

                @Override
                public void onResponse(final AttentionBean response) {
                    Log.d("JsonCallBack", "" + response);
                    // A null response posts no events and skips the callback; ColumnRefresh and
                    // the callback carry the follow_type the server returned, not newFollowType.
                    if (response != null) {
                        // 关注消息 同步关注状态
                        EventBus.getDefault().post(new ColumnDynamicRefresh());
                        EventBus.getDefault().post(new MineFragment.DataChange());
                        // Column 关注状态同步
                        EventBus.getDefault().post(new ColumnRefresh(createUser, response.getFollow_type()));

                        if (attentionCallBack != null) {
                            attentionCallBack.call(createUser, response.getFollow_type());
                        }
                    }
                }

            });
        }
    }


    public void executeCancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 关注结果回调
     */
    public interface AttentionCallBack {
        void call(String uid, String status);
    }

    /**
     * Holds the follow_type field read from the response body.
     */
    private static class AttentionBean {


        /**
         * follow_type : atten
         */

        private String follow_type;

        public String getFollow_type() {
            return follow_type;
        }

        public void setFollow_type(String follow_type) {
            this.follow_type = follow_type;
        }
    }
}
