/*
 * Loads the top navigation tabs and saves the user's chosen tab keys through the Api helper,
 * forwarding the results to the presenter. Both requests are tagged with this model, so cancel
 * stops whichever one is pending. Errors from either request go to presenter.error.
 */
package com.dalterel.ztc.model;

import android.content.Context;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.TabBean;
import com.dalterel.ztc.presenter.InformationFragmentPresenter;
import com.dalterel.ztc.util.ACache;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class InformationFragmentModel extends BaseModel {

    private InformationFragmentPresenter presenter;


    public InformationFragmentModel(InformationFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void navigation() {
        Api.get("/v1/systemconfig/gettopnav.html")
                .tag(this)
        ;

        // access_token is appended only when logged in. Adding it after Api.get and before execute
        // places it on this request.
        if (BaseApplication.getInstance().isLogin()) {
            Context context = BaseApplication.getInstance().getApplicationContext();
            String accessToken = ACache.get(context).getAsString("access_token_New");
            Api.addGetParams("access_token", accessToken);
        }

        Api.getInstance().execute(new JsonListCallBack<TabBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(List<TabBean> b) {
                // The parsed tab list goes straight to the presenter without filtering.
                presenter.success(b);
            }
        });
    }

    public void saveNavigation(String keys) {

        Context context = BaseApplication.getInstance().getApplicationContext();
        // Unlike navigation, this request sends the token without a login check. keys is passed
        // through as given.
        String accessToken = ACache.get(context).getAsString("access_token_New");
        Api.get("/v1/systemconfig/saveusernav.html").tag(this)
                .addParams("keys", keys)
                .addParams("access_token", accessToken);

        Api.getInstance().execute(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(Boolean b) {
                // The Boolean body is not examined, so any response is reported as a successful
                // save.
                presenter.saveNavigationSuccess();
            }
        });
    }

    public void cancel() {
        // OkHttpUtils cancels by tag, which matches the this tag set on both requests.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
