/*
 * Posts account credentials to the login endpoint and hands the returned token bean to the
 * presenter. The request is tagged with this model so cancel can drop it. An error message goes to
 * presenter.error.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.presenter.OtherLoginPresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class OtherLoginModel {

    private OtherLoginPresenter presenter;


    public OtherLoginModel(OtherLoginPresenter presenter) {
        this.presenter = presenter;
    }


    public void login(String userName, String password, String area_code, String registrationId) {

        // source is fixed to "android", and registrationId is passed through as given.
        Api.post("/user/login.html")
                .tag(this)
                .addParams("userName", userName)
                .addParams("password", password)
                .addParams("area_code", area_code)
                .addParams("source", "android")
                .addParams("registrationId", registrationId);


        Api.getInstance().executePost(new JsonCallBack<AccessTokenBean>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(AccessTokenBean b) {
                // A null bean or null data triggers neither success nor error, so the presenter
                // gets no callback.
                if (b != null && b.getData() != null) {
                    presenter.success(b);
                }
            }
        });
    }

    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
