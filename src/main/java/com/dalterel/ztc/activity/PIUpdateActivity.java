/*
 * Abstract base for screens that update a profile's bound phone, email and password. It declares
 * the views of those three sections, uses the activity_piupdate layout, binds the views in
 * onCreate, and routes clicks from four controls to onClick.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.R;

/**
 * function: 个人信息更新
 */
public abstract class PIUpdateActivity extends LayoutStatusActivity {
    @Bind(R.id.et_bound_tel)
    protected EditText etBoundTel;
    @Bind(R.id.tv_bound_tel_verification)
    protected TextView btnBoundTelVerification;
    @Bind(R.id.tv_verification_code)
    protected EditText etVerificationCode;
    @Bind(R.id.btn_bound_phone)
    protected Button btnBoundPhone;
    @Bind(R.id.ll_bound_tel)
    protected LinearLayout llBoundTel;
    @Bind(R.id.tv_mail)
    protected EditText tvMail;
    @Bind(R.id.btn_bound_mail)
    protected Button btnBoundMail;
    @Bind(R.id.ll_bound_email)
    protected LinearLayout llBoundEmail;
    @Bind(R.id.tv_current_pwd)
    protected EditText tvCurrentPwd;
    @Bind(R.id.tv_new_pwd)
    protected EditText tvNewPwd;
    @Bind(R.id.tv_confirm_pwd)
    protected EditText tvConfirmPwd;
    @Bind(R.id.btn_update_pwd)
    protected Button btnUpdatePwd;
    @Bind(R.id.ll_update_pwd)
    protected LinearLayout llUpdatePwd;

    @Override
    protected int setLayout() {
        // Subclasses share this layout, so it must contain every id bound below.
        return R.layout.activity_piupdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns; the layout's views must be in place by then,
        // or findRequiredView throws.
        ButterKnife.bind(this);
    }

    /**
     * Public so the ViewBinder's listeners can call it; the view id picks the case.
     */
    @OnClick({R.id.tv_bound_tel_verification, R.id.btn_bound_phone, R.id.btn_bound_mail, R.id.btn_update_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bound_tel_verification:
                break;
            case R.id.btn_bound_phone:
                break;
            case R.id.btn_bound_mail:
                break;
            case R.id.btn_update_pwd:
                break;
        }
    }
}
