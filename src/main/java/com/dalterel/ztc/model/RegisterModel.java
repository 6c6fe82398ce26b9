/*
 * Posts a registration form and reports either the parsed token reply or the error message to the
 * presenter; cancel drops any in-flight request tagged with this model.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.presenter.RegisterPresenter;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 注册时数据请求
 */
public class RegisterModel {

    RegisterPresenter presenter;

    public RegisterModel(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 注册
     * @param userName 手机号
     */
    public void register(String userName, String passWord, String passWordConfirm, String code) {
        // The same phone number fills both userName and mobile, and tagging with this lets
        // cancel() find the request.
        Api.post("/user/register.html")
                .tag(this)
                .addParams("userName", userName)
                .addParams("password", passWord)
                .addParams("confirmPassword", passWordConfirm)
                .addParams("mobile", userName)
                .addParams("source", "Android")
                .addParams("area_code",code);
        Api.getInstance().executePost(new JsonCallBack<AccessTokenBean>() {
            @Override
            public void onError(String msg) {
                presenter.registerFail(msg);
            }

            @Override
            public void onResponse(AccessTokenBean bean) {
                // A reply without data reaches neither presenter callback.
                if (bean != null && bean.getData() != null)
                    presenter.registerSuccess(bean);
            }
        });
    }

    /**
     * Cancels through the OkHttp utility, using the tag set in register.
     */
    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
