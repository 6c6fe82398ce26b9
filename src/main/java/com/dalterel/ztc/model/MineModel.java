/*
 * Loads the logged-in user's profile and a separate referrals config, and reports both to the
 * presenter. The profile request runs only when a stored access token exists; otherwise the
 * presenter just hides its progress bar. Referral results reach the presenter only when it is a
 * MinePresenter.
 */
package com.dalterel.ztc.model;

import android.content.Context;
import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.Recommend;
import com.dalterel.ztc.bean.UserBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.presenter.MinePresenter;
import com.dalterel.ztc.util.ACache;

public class MineModel extends CommonModel<UserBean> {

    public MineModel(BasePresenter<UserBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... data) {
        loadData();
    }

    @Override
    public void loadData() {
        getInfo();
    }

    private void getInfo() {

        cancelRequest();//取消请求登录信息
        Context context = BaseApplication.getInstance().getApplicationContext();
        String accessToken = ACache.get(context).getAsString("access_token_New");

        // An empty or missing token means nothing is requested and neither success nor error
        // fires; only hideProgressBar is called.
        if (TextUtils.isEmpty(accessToken)) {
            presenter.hideProgressBar();
        } else {
            // The request is a POST, so it is sent with executePost. tag(this) marks it as
            // belonging to this model.
            Api.post("/user/getuserinfo.html").addParams("access_token", accessToken).tag(this);
            Api.getInstance().executePost(new JsonCallBack<UserBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(UserBean b) {
                    presenter.success(b);
                }
            });
        }

    }

    public void getRecommend() {
        // This request has no tag set and sends no parameters.
        Api.get("/systemconfig/referrals.html");
        Api.getInstance().execute(new JsonCallBack<Recommend>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(Recommend b) {
                // For any other presenter type, the Recommend result is dropped without a
                // callback.
                if (presenter instanceof MinePresenter) {
                    ((MinePresenter) presenter).getRecommendResult(b);
                }
            }
        });
    }


}
