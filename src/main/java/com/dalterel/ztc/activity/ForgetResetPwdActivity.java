/*
 * Final step of the forgotten-password flow: the user types a new password twice, and it is posted
 * with the mobile number and area code taken from the launching Intent. resetPwd checks both
 * entries and sets the request parameters through Api.post. It then shows a loading dialog and
 * calls executePost. Dismissing the dialog cancels requests tagged with this activity. A true
 * response shows a success toast and closes the screen.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

/*忘记密码   重置密码*/
public class ForgetResetPwdActivity extends BaseLayoutActivity {


    @Bind(R.id.password)
    EditText etPassword;
    @Bind(R.id.password_confirm)
    EditText etPasswordConfirm;
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_forget_resetpwd;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(R.string.find_pwd).setUnderLineVisibility(View.GONE);
    }


    @OnClick(R.id.btn_resetPwd)
    public void onClick() {
        //重置 密码
        resetPwd();
    }

    private void resetPwd() {
        String pwd = etPassword.getText().toString().trim();
        String pwdConfirm = etPasswordConfirm.getText().toString().trim();
        // Both values are trimmed first, so an entry of only spaces counts as empty and the method
        // returns without any message.
        if(TextUtils.isEmpty(pwd)||TextUtils.isEmpty(pwdConfirm)){
            return;
        }
        // The comparison uses the trimmed values, so "abc " and "abc" are treated as the same
        // password.
        if(!pwd.equals(pwdConfirm)){
            ToastUtils.showToast(mActivity,getString(R.string.pwdNotSame));
            return;
        }
        Api.post("/user/restpassword.html").tag(this)
                .addParams("account", getIntent().getStringExtra("Mobile"))
                .addParams("account_type","mobile")
                .addParams("password",pwd)
                .addParams("area_code",getIntent().getStringExtra("area_code"))
                ;
        // The dialog is created once and reused on later taps; its dismiss listener cancels any
        // request tagged with this activity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    OkHttpUtils.getInstance().cancelTag(ForgetResetPwdActivity.this);
                }
            });
        }
        loadingDialog.show();
        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity,msg);
            }
            @Override
            public void onResponse(Boolean response) {
                loadingDialog.dismiss();
                // A false response only dismisses the dialog: no message is shown and the screen
                // stays open.
                if(response){
                    ToastUtils.showToast(mActivity,getString(R.string.update_success));
                    finish();
                }
            }
        });
    }
}
