/*
 * Lets a user who arrived through a third-party binding set a password without entering an old
 * one, then submits it to the server. initData shows the avatar passed in the intent. The confirm
 * button runs setPWd, which checks both fields before posting. On success it posts a phone change
 * event and closes.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.event.InfoChangeEvent;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

public class BindSetPwdActivity extends BaseLayoutActivity {

    @Bind(R.id.password)
    EditText etPassword;
    @Bind(R.id.password_confirm)
    EditText etPasswordConfirm;
    @Bind(R.id.iv_avatar)
    CircleImageView mAvatar;

    /**
     * Built on the first valid submit and reused after that; dismissing it cancels requests tagged
     * with this activity.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_bind_setpwd;
    }

    @Override
    protected void initData() {
        String titleName = getString(R.string.setPassword);
        String avatarURL = getIntent().getStringExtra("avatarUrl");
        if (!TextUtils.isEmpty(avatarURL)) {
            Glide.with(mActivity)
                    .load(avatarURL)
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_mine_avatar_default)
                    .into(mAvatar);
            mAvatar.setVisibility(View.VISIBLE);
        }
        myToolBar.setTitleName(titleName).setUnderLineVisibility(View.GONE);
    }

    /***
     * 确定绑定
     */
    @OnClick(R.id.btn_completeBind)
    public void onClick() {
        setPWd();
    }

    /***
     * 不用输入原密码，直接设定新密码，然后绑定
     */
    private void setPWd() {
        // Both values are trimmed before the checks, so " abc " and "abc" match, and the trimmed
        // value is what gets sent.
        String password = etPassword.getText().toString().trim();
        String pwdConfirm = etPasswordConfirm.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty password, then empty
        // confirmation, then mismatch. A field holding only spaces counts as empty.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mActivity, getString(R.string.password_NotIsEmpty));
        } else if (TextUtils.isEmpty(pwdConfirm)) {
            ToastUtils.showToast(mActivity, getString(R.string.Placeholders_NotIsEmpty, getString(R.string.pwd_confirm)));
        } else if (!password.equals(pwdConfirm)) {
            ToastUtils.showToast(mActivity, getString(R.string.pwdNotSame));
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        OkHttpUtils.getInstance().cancelTag(BindSetPwdActivity.this);
                    }
                });
            }
            loadingDialog.show();
            // Tagged with this activity so cancelTag in the dismiss listener can cancel it; the
            // token comes from ACache under access_token_New.
            Api.post("/user/thirdpartmobilepwd.html").tag(this)
                    .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                    .addParams("password", password);
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mActivity, msg);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(Boolean response) {
                    loadingDialog.dismiss();
                    // On false the dialog closes, but the screen stays open without a message.
                    if (response) {
                        ToastUtils.showToast(mActivity, getString(R.string.bound_success));
                        // The Mobile extra is null if the intent did not carry it.
                        EventBus.getDefault().post(new InfoChangeEvent(
                                getIntent().getStringExtra("Mobile"), InfoChangeEvent.PHONE));
                        finish();
                    }
                }
            });
        }
    }
}
