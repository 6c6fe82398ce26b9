/*
 * Issues two checks for the quotation screen: an IP region lookup, and a user-info fetch when
 * logged in. Failures go to presenter.onError. Neither request is tagged.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.CountryBean;
import com.dalterel.ztc.bean.UserBean;
import com.dalterel.ztc.presenter.QuotationPresenter;
import com.dalterel.ztc.util.ACache;

public class QuotationModel {

    private QuotationPresenter presenter;

    public QuotationModel(QuotationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 当前ip是否国内
     */
    public void isCN() {
        Api.get("/ip/getipinfo.html");
        Api.getInstance().execute(new JsonCallBack<CountryBean>(true) {
            @Override
            public void onError(String msg) {
                // Failures of the region lookup reach presenter.onError.
                presenter.onError(msg);
            }

            @Override
            public void onResponse(CountryBean b) {
            }
        });
    }

    /**
     * 是否绑定手机号
     */
    public void isBoundMobile() {
        // The token is read from ACache through the base context. An empty or missing token means
        // nothing is sent and no callback occurs.
        if (!TextUtils.isEmpty(ACache.get(BaseApplication.getInstance().getBaseContext()).getAsString("access_token_New"))){//当前已登录
            // The token is read from ACache a second time for the parameter.
            Api.post("/user/getuserinfo.html")
                    .addParams("access_token", ACache.get(BaseApplication.getInstance().getBaseContext()).getAsString("access_token_New"));

            Api.getInstance().executePost(new JsonCallBack<UserBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.onError(msg);
                }

                @Override
                public void onResponse(UserBean b) {}
            });
        }
    }
}
