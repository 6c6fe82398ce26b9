/*
 * Collects a mobile number, an area code picked in SelectAreaCodeListActivity, and an SMS code.
 * getCode asks the server for a code and starts a countdown on the get-code button. next then
 * either checks the code (register, find password) or binds the mobile (bind), behind a loading
 * dialog that cancels pending requests when it is dismissed. A successful check or bind finishes
 * this screen, usually after starting the next one.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InterfaceAPI;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheConstant;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.TimeCount;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.VerificationUtil;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 手机验证：输入手机号和短信验证码。extra VERIFYTYPE 决定之后去哪里：
 * register_verify 注册（设置密码），findpasswd 找回密码（重置密码），bind 绑定手机（第三方登录的用户接着设置密码）。
 */
public class VerificationMobileActivity extends BaseLayoutActivity {

    /**
     * Request code for the area-code list; onActivityResult matches on it.
     */
    private final static int AREA_CODE = 0x101;

    private TextView tvAreaCode;
    private EditText etMobile;
    private EditText etCode;
    private TextView tvGetCode;
    private TimeCount timeCount;
    private LoadingDialog loadingDialog;

    /**
     * Sent as the type of the send-code and check-code requests, and used to pick the title and
     * the follow-up screen.
     */
    private String verifyType;
    /**
     * Taken from the intent; decides whether a successful bind leads on to setting a password.
     */
    private boolean isThirdBindMobile;
    /**
     * Defaults used until an area is picked. areaCode goes into every request; areaShortCode is
     * only shown.
     */
    private String areaCode = "+86";
    private String areaShortCode = "CN";

    @Override
    protected int setLayout() {
        return R.layout.activity_verification_mobile;
    }

    @Override
    protected void initData() {
        verifyType = getIntent().getStringExtra(IntentConstant.VerifyType);
        if (verifyType == null) {
            // A missing extra means registration.
            verifyType = InterfaceAPI.VerifyType.register;
        }
        isThirdBindMobile = getIntent().getBooleanExtra(IntentConstant.IsThirdBindMobile, false);
        int title;
        if (InterfaceAPI.VerifyType.findpasswd.equals(verifyType)) {
            title = R.string.find_pwd;
        } else if (InterfaceAPI.VerifyType.bind.equals(verifyType)) {
            title = R.string.bound_phone;
        } else {
            title = R.string.register;
        }
        myToolBar.setTitleName(getString(title)).setUnderLineVisibility(View.GONE);

        tvAreaCode = (TextView) findViewById(R.id.tv_areaCode);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCode = (EditText) findViewById(R.id.et_code);
        tvGetCode = (TextView) findViewById(R.id.tv_getCode);
        // Shows the short code, a space, then the dialling code; with the defaults this reads CN
        // +86.
        tvAreaCode.setText(String.format("%s%s", areaShortCode, " " + areaCode));
        // The countdown works on tvGetCode.
        timeCount = new TimeCount(this, tvGetCode, TimeCount.millisInFuture, TimeCount.countDownInterval);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_areaCode:
                        startActivityForResult(new Intent(mActivity, SelectAreaCodeListActivity.class), AREA_CODE);
                        break;
                    case R.id.tv_getCode:
                        getCode();
                        break;
                    case R.id.btn_next:
                        next();
                        break;
                }
            }
        };
        tvAreaCode.setOnClickListener(clickListener);
        tvGetCode.setOnClickListener(clickListener);
        findViewById(R.id.btn_next).setOnClickListener(clickListener);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // All three requests of this screen are tagged with this activity, so closing the
                // dialog, also by pressing back, cancels whichever request is in flight.
                OkHttpUtils.getInstance().cancelTag(VerificationMobileActivity.this);
            }
        });
    }

    private String getMobile() {
        return etMobile.getText().toString().trim();
    }

    private String getCodeText() {
        return etCode.getText().toString().trim();
    }

    private void getCode() {
        // An empty number is ignored without a message; a badly formed one gets a toast.
        if (TextUtils.isEmpty(getMobile())) {
            return;
        }
        if (!VerificationUtil.isMobileNO(getMobile())) {
            ToastUtils.showToast(mActivity, getString(R.string.please_mobile_correct));
            return;
        }
        Api.get("/user/sendcode.html").tag(this)
                .addParams("mobile", getMobile())
                .addParams("type", verifyType)
                .addParams("area_code", areaCode);
        Api.getInstance().execute(new JsonCallBack<String>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
                // On failure the countdown is stopped and its finish step runs at once, so the
                // button can be used again without waiting.
                timeCount.cancel();
                timeCount.onFinish();
            }

            @Override
            public void onResponse(String response) {
            }
        });
        // The countdown starts as soon as the request is sent, not when the server answers.
        timeCount.start();
    }

    private void next() {
        // Both fields are needed; if either is empty nothing happens.
        if (TextUtils.isEmpty(getMobile()) || TextUtils.isEmpty(getCodeText())) {
            return;
        }
        loadingDialog.show();
        // Only bind goes to bindingmobile; every other type, such as register or find password,
        // goes through checkcode.
        if (InterfaceAPI.VerifyType.bind.equals(verifyType)) {
            bindMobile();
        } else {
            checkCode();
        }
    }

    /**
     * Register and find-password: the code is checked here, and the next screen sets the password
     * for the mobile that passed.
     */
    private void checkCode() {
        Api.get("/user/checkcode.html").tag(this)
                .addParams("mobile", getMobile())
                .addParams("code", getCodeText())
                .addParams("type", verifyType)
                .addParams("area_code", areaCode);
        Api.getInstance().execute(new JsonCallBack<String>() {
            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(String response) {
                loadingDialog.dismiss();
                // Find password leads to resetting the password; any other type leads to setting
                // the first one.
                Class<?> next = InterfaceAPI.VerifyType.findpasswd.equals(verifyType)
                        ? ForgetResetPwdActivity.class : RegisterSetPwdActivity.class;
                startActivity(new Intent(mActivity, next)
                        .putExtra(IntentConstant.Mobile, getMobile())
                        .putExtra(IntentConstant.AREA_CODE, areaCode));
                // Finishing here means that pressing back on the password screen does not return
                // to this form.
                finish();
            }
        });
    }

    /**
     * Binds the mobile to the account logged in. A mobile that already has an account goes on to
     * BindContinueActivity; a third-party user then sets a password for the new mobile.
     */
    private void bindMobile() {
        Api.post("/user/bindingmobile.html").tag(this)
                .addParams("access_token", ACache.get(this).getAsString(ACacheConstant.Access_token))
                .addParams("mobile", getMobile())
                .addParams("code", getCodeText())
                .addParams("area_code", areaCode);
        Api.getInstance().executePost(new JsonCallBack<String>() {
            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                // These two error messages mean that the mobile already has an account. They are
                // not shown as toasts but passed on to BindContinueActivity as msg_type.
                if (InterfaceAPI.VerifyType.BindingMobile.exist_available.equals(msg)
                        || InterfaceAPI.VerifyType.BindingMobile.exist_unavailable.equals(msg)) {
                    startActivity(new Intent(mActivity, BindContinueActivity.class)
                            .putExtra("msg_type", msg)
                            .putExtra(IntentConstant.IsThirdBindMobile, isThirdBindMobile)
                            .putExtra(IntentConstant.AvatarURL, getIntent().getStringExtra(IntentConstant.AvatarURL))
                            .putExtra(IntentConstant.Mobile, getMobile()));
                    finish();
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onResponse(String response) {
                loadingDialog.dismiss();
                // A third-party user still needs a password for the new mobile; anyone else only
                // sees the bound message.
                if (isThirdBindMobile) {
                    startActivity(new Intent(mActivity, BindSetPwdActivity.class)
                            .putExtra(IntentConstant.AvatarURL, getIntent().getStringExtra(IntentConstant.AvatarURL))
                            .putExtra(IntentConstant.Mobile, getMobile()));
                } else {
                    ToastUtils.showToast(mActivity, getString(R.string.bound_success));
                }
                // Both branches leave this screen.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any returned data with this request code replaces both
        // codes and the label.
        if (requestCode == AREA_CODE && data != null) {
            areaCode = data.getStringExtra("AreaCode");
            areaShortCode = data.getStringExtra("AreaShortCode");
            tvAreaCode.setText(String.format("%s%s", areaShortCode, " " + areaCode));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that it does not keep running after the screen is gone.
        timeCount.cancel();
        super.onDestroy();
    }
}
