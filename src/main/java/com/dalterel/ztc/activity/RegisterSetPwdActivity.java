/*
 * Registration step where the user types a password twice. initData creates a RegisterPresenter
 * with this activity as its view, and the presenter reads both entries through getPassWord and
 * getPassWordConfirm. A register click hands it the mobile number and area code from the launching
 * intent, and it answers through registerFail or registerSuccess.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.presenter.RegisterPresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IRegisterView;

/**
 * 设置密码
 */

public class RegisterSetPwdActivity extends BaseLayoutActivity implements IRegisterView {

    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.password_confirm)
    EditText passwordConfirm;

    private RegisterPresenter presenter;

    @Override
    protected int setLayout() {
        return R.layout.activity_register_setpwd;
    }

    @Override
    protected void initData() {
        presenter = new RegisterPresenter(this);
        myToolBar.setTitleName(R.string.register_new).setUnderLineVisibility(View.GONE);
    }

    @Override
    public String getPassWord() {
        return password.getText().toString();
    }

    @Override
    public String getPassWordConfirm() {
        return passwordConfirm.getText().toString();
    }

    @Override
    public void registerFail(String errMsg) {
        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void registerSuccess(AccessTokenBean response) {
        // The token response goes to the application's evenBus method before the nickname screen
        // opens. finish then drops this screen, so Back does not return to it.
        BaseApplication.getInstance().evenBus(response);
        startActivity(new Intent(this, RegisterNickNameActivity.class));
        finish();
    }

    @OnClick(R.id.btn_register)
    public void onClick() {
        // getStringExtra gives null for an extra the launching intent did not supply.
        presenter.register(getIntent().getStringExtra("Mobile"), getIntent().getStringExtra("area_code"));
    }
}
