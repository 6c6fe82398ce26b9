/*
 * Follows or unfollows an author on the server and restyles an optional button to match. Builder
 * fills one instance with the context, author id, follow type, button and callback.
 * attentionOperation then either opens the login screen or sends the request tagged with this
 * instance, which lets cancel drop it. On every response it posts refresh events; on success it
 * flips the button's tag, colour, background and text, then runs the callback. onRestart repeats
 * the operation once the user is logged in.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.fragment.MineFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

public class AttentionUtil {

    /**
     * Invoked only after a successful response, and only when a button was set.
     */
    private CallBack mCallBack;

    public interface CallBack{
        void call(String create_user,String follow_type,TextView textView);
    }

    private TextView mTextView;
    private Context mContext;
    private String mCreate_user;
    private String mFollow_type;

    private AttentionUtil() {
    }


    /**
     * Returns without any effect unless both the author id and the follow type are non-empty.
     */
    public void attentionOperation(){
        if (TextUtils.isEmpty(mCreate_user)||TextUtils.isEmpty(mFollow_type)){
            return;
        }

        if (!BaseApplication.getInstance().isLogin()){
            mContext.startActivity(new Intent(mContext, OtherLoginActivity.class));
        }else {
            // The token is read from the app cache under a fixed key on each call. The tag lets
            // cancel find this request.
            String access_token = ACache.get(mContext).getAsString("access_token_New");
            Api.get("/v1/author/op.html")
                    .addParams("access_token", access_token)
                    .addParams("aid", mCreate_user)
                    .addParams("follow_type", mFollow_type)
                    .tag(this);

            Api.getInstance().execute(new NoResultCallBack() {
                @Override
                public void onError(String e) {
                    ToastUtils.showToast(mContext, e);
                }

                @Override
                public void onResponse(Boolean success) {
                    Log.d("JsonCallBack", success+"");
                    // Both events are posted on every response, whether success is true or false.
                    EventBus.getDefault().post(new MineFragment.DataChange());
                    EventBus.getDefault().post(new ColumnRefresh(mCreate_user, mFollow_type));
                    if (success && mTextView !=null) {
                        // The tag becomes the opposite of the type just sent, and the styling
                        // below reads it. Sending "atten" stores "disatten", which gives black
                        // text, bg_disatten and the attention string. Any other type stores
                        // "atten", which gives gray text, bg_atten and the attentioned string.
                        mTextView.setTag("atten".equals(mFollow_type)?"disatten":"atten");
                        String tag = (String) mTextView.getTag();
                        mTextView.setTextColor(ContextCompat.getColor(mContext, "atten".equals(tag)?R.color.colorGray:R.color.colorBlack));
                        mTextView.setBackgroundResource("atten".equals(tag)?R.drawable.bg_atten:R.drawable.bg_disatten);
                        mTextView.setText("atten".equals(tag)?mContext.getString(R.string.attentioned):mContext.getString(R.string.attention));
                        if (mCallBack!=null){
                            mCallBack.call(mCreate_user,mFollow_type,mTextView);
                        }
                    }
                }
            });
        }
    }

    /**
     * Lets the host repeat the operation after returning from the login screen; while the user is
     * still logged out it does nothing.
     */
    public void onRestart(){
        if (BaseApplication.getInstance().isLogin()) {
            attentionOperation();
        }
    }

    /**
     * Cancels, through the OkHttp client, any pending request tagged with this instance.
     */
    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Each builder wraps a single instance, and build returns that same object every time. Setter
     * calls made after build therefore change an object already in use.
     */
    public static class Builder{
        AttentionUtil attentionUtil;
        public Builder(Context context){
            attentionUtil = new AttentionUtil();
            attentionUtil.mContext = context;
        }

        public Builder setTextView(TextView textView){
            attentionUtil.mTextView =textView;
            return this;
        }

        public Builder setCreateUser(String create_user){
            attentionUtil.mCreate_user =create_user;
            return this;
        }

        public Builder setFollow(String follow){
            attentionUtil.mFollow_type =follow;
            return this;
        }
        public Builder setCallBack(CallBack callBack){
            attentionUtil.mCallBack =callBack;
            return this;
        }

        public AttentionUtil build(){
            return attentionUtil;
        }
    }
}
