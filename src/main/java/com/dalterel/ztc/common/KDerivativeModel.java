/*
 * Fetches a security's quote from /hqsecumain/getsecuinfo.html and passes the parsed KChartBean or
 * the error text to the presenter. loadData(String...) stores the arguments, and the no-argument
 * loadData sends the request from them, so it can be repeated.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.KChartBean;

/**
 * Loads a derivative's quote: args are the security code and, for a logged-in user, the token.
 */
class KDerivativeModel extends CommonModel<KChartBean> {

    private String secucode;
    private String accessToken;

    KDerivativeModel(BasePresenter<KChartBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        secucode = args[0];
        // A missing or empty token leaves the request without access_token.
        accessToken = args.length > 1 ? args[1] : null;
        loadData();
    }

    @Override
    public void loadData() {
        // The request is started on Api and extended before execute runs it, so the token is added
        // between the two steps.
        Api.get("/hqsecumain/getsecuinfo.html")
                .addParams("secucode", secucode)
                .tag(this);
        if (accessToken != null && !accessToken.isEmpty()) {
            Api.addGetParams("access_token", accessToken);
        }
        Api.getInstance().execute(new JsonCallBack<KChartBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(KChartBean response) {
                presenter.success(response);
            }
        });
    }
}
