package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.KIndexBean;
import com.dalterel.ztc.util.ACache;

/**
 * Requests a tab named by the caller for one security and passes the reply to the presenter. When
 * the user is logged in and the access token saved in ACache under access_token_New is non-empty,
 * the token is added to the request. moreEnd follows only when the reply holds a non-empty
 * securities list in its index component, and noData is never sent.
 */
public class KIndexModel extends CommonModel<KIndexBean> {

    private String seCode;
    private String tabkey;

    KIndexModel(BasePresenter<KIndexBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // args[0] is the tab key and args[1] the security code. With fewer than two arguments this
        // throws before any request is sent.
        tabkey = args[0];
        seCode = args[1];
        loadData();
    }

    @Override
    public void loadData() {
        Api.get("/hqsecumain/secutab.html")
                .addParams("secucode", seCode)
                .addParams("tabkey", tabkey);
        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        if (BaseApplication.getInstance().isLogin() && !TextUtils.isEmpty(access_token)) {
            // Added between Api.get and execute so that the token joins the request being built.
            Api.addGetParams("access_token", access_token);
        }
        Api.getInstance().execute(new JsonCallBack<KIndexBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(KIndexBean response) {
                presenter.success(response);
                if (response != null && response.getIndex_component() != null && response.getIndex_component().getSecu_list() != null
                        && !response.getIndex_component().getSecu_list().isEmpty()) {
                    presenter.moreEnd();
                }
            }
        });
    }
}
