/*
 * Checks the login form and sends valid input to OtherLoginModel. Failures found locally and
 * errors from the model both reach the view as messages, and a successful token is passed to the
 * view's success.
 */
package com.dalterel.ztc.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.model.OtherLoginModel;
import com.dalterel.ztc.view.IGeneralView;

public class OtherLoginPresenter implements GeneralPresenter<AccessTokenBean> {

    private OtherLoginModel model;
    private IGeneralView<AccessTokenBean> otherLoginView;

    public OtherLoginPresenter(IGeneralView<AccessTokenBean> otherLoginView) {
        this.otherLoginView = otherLoginView;
        model = new OtherLoginModel(this);
    }

    public void login(String userAccount, String passWord, String areaCode, String registrationid) {
        // Assumes the view is also a Context; any other view causes a ClassCastException on this
        // cast.
        Context cxt = (Context) otherLoginView;
        // The checks run in a fixed order (account, then password, then area code), and only the
        // first failing check's message is shown.
        if (TextUtils.isEmpty(userAccount)) {
            otherLoginView.showMessage(cxt.getString(R.string.account_NotIsEmpty));
        } else if (TextUtils.isEmpty(passWord)) {
            otherLoginView.showMessage(cxt.getString(R.string.password_NotIsEmpty));
        } else if (TextUtils.isEmpty(areaCode)) {
            otherLoginView.showMessage(cxt.getString(R.string.please_areaCode));
        } else if (!TextUtils.isEmpty(areaCode)) {
            model.login(userAccount, passWord, areaCode, registrationid);
        }
    }

    @Override
    public void error(String msg) {
        otherLoginView.showMessage(msg);
    }

    @Override
    public void success(AccessTokenBean tokenBean) {
        otherLoginView.success(tokenBean);
    }

    public void cancel() {
        model.cancel();
    }

}
