/*
 * Signs a user in either with phone number, password and area code through OtherLoginPresenter, or
 * through QQ, WeChat or Weibo via ThirdLoginUtil. Both paths end in success, which hands the token
 * on, posts an AutoSubmitEvent carrying orderId, and then opens either the mobile-binding screen
 * or the screen matched by orderId before finishing. initData must run before any click, because
 * it creates the presenter and the loading dialog. The area code comes back from a picker through
 * onActivityResult.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.bean.MenuItemBean;
import com.dalterel.ztc.event.AutoSubmitEvent;
import com.dalterel.ztc.event.PwdUpdate;
import com.dalterel.ztc.presenter.OtherLoginPresenter;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.DefaultDialog;
import com.dalterel.ztc.util.KeyboardUtils;
import com.dalterel.ztc.util.ThirdLoginUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.ViewAnimationUtil;
import com.dalterel.ztc.view.IGeneralView;
import com.dalterel.ztc.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherLoginActivity extends BaseLayoutActivity implements IGeneralView<AccessTokenBean> {
    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.tv_errPrompt)
    TextView tvErrPrompt;

    @Bind(R.id.tv_areaCode)
    TextView tvAreaCode;
    /**
     * Request code that identifies the area-code picker's result in onActivityResult.
     */
    private final static int AREA_CODE = 0x101;
    private OtherLoginPresenter presenter;
    // 登录返回后跳转的ID
    private int orderId = -1;
    // 登录选择的区号，默认中国
    private String areaCode = "+86";
    /**
     * The short code is only displayed next to the area code, for example "CN +86"; only areaCode
     * is sent with a password login.
     */
    private String areaShortCode = "CN";
    private LoadingDialog loadingDialog;
    private DefaultDialog registerDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_other_login_backup;
    }

    @Override
    protected void initData() {
        presenter = new OtherLoginPresenter(this);
        // Stays -1 when the launching intent has no "id" extra.
        orderId = getIntent().getIntExtra("id", orderId);
        myToolBar.setTitleName(getString(R.string.login))
                .setUnderLineVisibility(View.GONE);
        // With the defaults this shows "CN +86": the second argument already carries the
        // separating space.
        tvAreaCode.setText(String.format("%s%s", areaShortCode, " " + areaCode));

        // The dialog is created once, and every dismissal calls presenter.cancel(). That includes
        // a manual close and the dismiss calls in showMessage and success.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.cancel();
                }
            });
        }
        // One watcher serves both fields, so typing in either one hides the error prompt.
        MyTextWatcher watcher = new MyTextWatcher();
        // 添加监听事件
        username.addTextChangedListener(watcher);
        password.addTextChangedListener(watcher);
    }

    /**
     * 更新密码成功提示。
     * 订阅方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePwdSuccess(PwdUpdate pwdUpdate) {
        updateSuccess();
    }

    /**
     * 更新成功，消息提示
     */
    public void updateSuccess() {
        // Built lazily on the first call and reused afterwards; the prompt text is set once when
        // the dialog is built.
        if (registerDialog == null) {
            registerDialog = new DefaultDialog(this, R.style.dialog_style_transparent);
            View view = View.inflate(this, R.layout.dialog_register_success, null);
            TextView prompt = (TextView) view.findViewById(R.id.tv_prompt);
            prompt.setText(getString(R.string.pwd_reset_success));
            registerDialog.setView(view);
            registerDialog.setWidth(0.5);
            registerDialog.autoClose();
        }
        registerDialog.show();
    }


    @OnClick({R.id.btn_login, R.id.tv_register, R.id.iv_qq, R.id.iv_wx, R.id.iv_wb, R.id.tv_find_pwd, R.id.tv_areaCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_areaCode:
                Intent intent = new Intent(mActivity, SelectAreaCodeListActivity.class);
                startActivityForResult(intent, AREA_CODE);
                break;
            // 密码登录
            case R.id.btn_login:
                // The dialog is shown before the request, so the dismiss in showMessage or success
                // closes it. Empty fields are not checked here; the text goes to the presenter as
                // typed, together with the push registration id.
                loadingDialog.show();
                KeyboardUtils.hideSystemKeyBoard(this);
                username.clearFocus();
                password.clearFocus();
                String registrationId = JPushInterface.getRegistrationID(this);
                presenter.login(username.getText().toString(), password.getText().toString(), areaCode, registrationId);
                break;
            // 忘记密码
            case R.id.tv_find_pwd:
                startActivity(new Intent(this, VerificationMobileActivity.class).putExtra("VERIFYTYPE", "findpasswd"));
                break;
            // 注册
            case R.id.tv_register:
                // Register finishes this screen, while find-password leaves it on the back stack
                // to return to.
                startActivity(new Intent(this, VerificationMobileActivity.class).putExtra("VERIFYTYPE", "register_verify"));
                finish();
                break;
            // QQ登录
            case R.id.iv_qq:
                // The number passed next to the platform (1 QQ, 2 WeChat, 3 Weibo) is handed to
                // ThirdLoginUtil.thirdLogin unchanged.
                thirdLogin(SHARE_MEDIA.QQ, 1);
                break;
            // 微信登录
            case R.id.iv_wx:
                thirdLogin(SHARE_MEDIA.WEIXIN, 2);
                break;
            // 微博登录
            case R.id.iv_wb:
                thirdLogin(SHARE_MEDIA.SINA, 3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // thirdLoginUtil exists only after a third-party attempt got past the install check.
        if (thirdLoginUtil != null) {
            thirdLoginUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void showMessage(String msg) {
        // Closing the dialog here also cancels the presenter through its dismiss listener. The
        // message is shown with a leading "*", so "wrong password" becomes "*wrong password".
        loadingDialog.dismiss();
        tvErrPrompt.setText(String.format("%s%s", "*", msg));
        ViewAnimationUtil.showErrPrompt(tvErrPrompt);
    }

    @Override
    public void success(AccessTokenBean accessTokenBean) {
        // 登录成功
        if (accessTokenBean != null) {
            KeyboardUtils.hideSystemKeyBoard(this);
            loadingDialog.dismiss();
            // The token goes to the application object first; then AutoSubmitEvent carries orderId
            // to any subscriber.
            BaseApplication.getInstance().evenBus(accessTokenBean);
            EventBus.getDefault().post(new AutoSubmitEvent(orderId));
            Log.d("AccessTokenBean", "success");
            // 是否已绑定过手机号
            if ("N".equals(accessTokenBean.getData().getIsbing_mobile())) {
                Log.d("AccessTokenBean", "if");
                Intent intent = new Intent(this, VerificationMobileActivity.class);
                intent.putExtra("VERIFYTYPE", "bind");
                intent.putExtra("isThirdBindMobile", true);
                intent.putExtra("avatarUrl", mAvatarUrl);
                startActivity(intent);
            } else {
                Log.d("AccessTokenBean", "else");
                // 继续跳转
                continueJump();
            }
            // finish runs on both branches, so this screen always leaves the stack after a
            // non-null token.
            finish();
        }
    }

    /**
     * 继续跳转
     */
    private void continueJump() {
        // Each MenuItemBean constant picks one screen. When orderId matches none of them, nothing
        // opens and the activity just finishes.
        if (orderId == MenuItemBean.SCHEDULE) {
            //  我的日程
            startActivity(new Intent(this, MyScheduleActivity.class));
        } else if (orderId == MenuItemBean.COllECTION) {
            // 我的收藏
            startActivity(new Intent(this, CollectionActivity.class));
        } else if (orderId == MenuItemBean.COMMENT) {
            // 我的评论
            startActivity(new Intent(this, CommentActivity.class));
        } else if (orderId == MenuItemBean.ATTENTION) {
            // 关注公司
            startActivity(new Intent(this, AttentionActivity.class));
        } else if (orderId == MenuItemBean.OptionalClassification) {
            // 分类进
            int optionalClass = getIntent().getIntExtra(Constant.OptionalClassification, 0);
            // The classification screen opens only when the launching intent carried a non-zero
            // OptionalClassification extra; the group id is passed through as received.
            String groupId = getIntent().getStringExtra(Constant.GROUP_ID);
            if (optionalClass != 0) {
                startActivity(new Intent(this, OptionalClassificationActivity.class)
                        .putExtra(Constant.GROUP_ID, groupId)
                        .putExtra(Constant.OptionalClassification, optionalClass));
            }
        } else if (orderId == MenuItemBean.PersonCenter) {
            // 个人中心
            startActivity(new Intent(this, PersonalInformationActivity.class));
        }
    }

    @Override
    public void hideProgressBar() {

    }


    /**
     * Created on the first third-party login and reused by later attempts.
     */
    private ThirdLoginUtil thirdLoginUtil;

    /**
     * 第三方登录
     */
    private void thirdLogin(SHARE_MEDIA media, int type) {
        // 检查是否安装微信
        if (media == SHARE_MEDIA.WEIXIN) {
            // The platform's app must be installed; otherwise a toast is shown and the method
            // returns before any ThirdLoginUtil is created.
            if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showToast(this, getString(R.string.weix_app_instacll_no));
                return;
            }
        } else if (media == SHARE_MEDIA.QQ) {
            if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.showToast(this, getString(R.string.qq_app_instacll_no));
                return;
            }
        } else if (media == SHARE_MEDIA.SINA) {
            // 检查是否安装微博
            if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
                ToastUtils.showToast(this, getString(R.string.weibo_app_Install_no));
                return;
            }
        }

        if (thirdLoginUtil == null) {
            thirdLoginUtil = new ThirdLoginUtil();
            // The callback stores the avatar URL before calling success, so the mobile-binding
            // intent can carry it.
            thirdLoginUtil.setListener(new ThirdLoginUtil.ThirdLoginCallBack() {
                @Override
                public void callBackData(AccessTokenBean tokenBean, String avatarUrl) {
                    Log.d("AccessTokenBean", "tokenBean：" + tokenBean.getData().getIsbing_mobile() + "\n" +
                            "avatarUrl：" + avatarUrl);
                    mAvatarUrl = avatarUrl;
                    success(tokenBean);
                }
            });
        }
        thirdLoginUtil.thirdLogin(this, media, type);
    }

    /**
     * Set only by the third-party login callback.
     */
    private String mAvatarUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, or with another request code, leaves the selected area unchanged.
        if (data != null && requestCode == AREA_CODE) {
            areaCode = data.getStringExtra("AreaCode");
            areaShortCode = data.getStringExtra("AreaShortCode");
            tvAreaCode.setText(String.format("%s%s", areaShortCode, " " + areaCode));
        }
        //使用微信登录时注意
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the error prompt once the edited field is non-empty; clearing a field to empty leaves
     * the prompt as it is.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                ViewAnimationUtil.hideErrPrompt(tvErrPrompt);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the toolbar arrow both go to isHasMainActivity instead of the default
        // finish; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isHasMainActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void toolbarHandler() {
        myToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHasMainActivity();
            }
        });
    }
}
