/*
 * Lets the user change the password. The button runs updatePwd, which checks the three fields and,
 * once they pass, posts the old and new values with the cached access token while a loading dialog
 * is shown. The request is tagged with this activity, and dismissing the dialog cancels requests
 * carrying that tag. A successful response closes the screen.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

public class UpdatePwdActivity extends BaseLayoutActivity {


    @Bind(R.id.et_oldPwd)
    EditText etOldPwd;
    @Bind(R.id.et_NewPwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirmPwd)
    EditText etConfirmPwd;
    @Bind(R.id.btn_update_pwd)
    Button btnUpdatePwd;
    /**
     * Created on the first submit and then reused. Its dismiss listener cancels requests tagged
     * with this activity, so closing the dialog early abandons the change.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_updatepwd;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(R.string.update_pwd)
                .setUnderLineVisibility(View.GONE);
        btnUpdatePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePwd();
            }
        });
    }

    private void updatePwd() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdConfirm = etConfirmPwd.getText().toString().trim();
        // The checks run in order and only the first failure is shown. Old, new and confirmation
        // must each be non-empty after trimming, and then new and confirmation must match exactly.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(mActivity, getString(R.string.Placeholders_NotIsEmpty, getString(R.string.oldPassword)));
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(mActivity, getString(R.string.Placeholders_NotIsEmpty, getString(R.string.pwd_new)));
        } else if (TextUtils.isEmpty(newPwdConfirm)) {
            ToastUtils.showToast(mActivity, getString(R.string.Placeholders_NotIsEmpty, getString(R.string.pwd_confirm)));
        } else if (!newPwd.equals(newPwdConfirm)) {
            ToastUtils.showToast(mActivity, getString(R.string.pwdNotSame));
        } else {
            // Tagged with this activity so that cancelTag in the dismiss listener matches this
            // request.
            Api.post("/user/changepwd.html")
                    .tag(this)
                    .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                    .addParams("oldpassword", etOldPwd.getText().toString().trim())
                    .addParams("newpassword", etNewPwd.getText().toString().trim());
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        OkHttpUtils.getInstance().cancelTag(UpdatePwdActivity.this);
                    }
                });
            }
            loadingDialog.show();
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    // Both callbacks dismiss the dialog first, which also fires the dismiss
                    // listener's cancelTag for this activity.
                    loadingDialog.dismiss();
                    ToastUtils.showToast(UpdatePwdActivity.this, msg);
                }

                @Override
                public void onResponse(Boolean response) {
                    loadingDialog.dismiss();
                    // A false response only closes the dialog, with no message. A true response
                    // shows a success toast and finishes the activity.
                    if (response) {
                        ToastUtils.showToast(UpdatePwdActivity.this, getString(R.string.update_success));
                        finish();
                    }
                }
            });
        }

    }
}
