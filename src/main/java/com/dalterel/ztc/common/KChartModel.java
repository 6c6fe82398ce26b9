/*
 * Fetches a security's info for the K-chart screen. loadData(code, type) stores both values and
 * issues a GET with them, adding a cached access token when one exists. It forwards the parsed
 * StockInfoBean, or the error text, to the presenter.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.util.ACache;

class KChartModel extends CommonModel<StockInfoBean> {

    private String secucode;
    private String secuType;

    KChartModel(BasePresenter<StockInfoBean> presenter) {
        super(presenter);
    }


    @Override
    public void loadData(String... strings) {
        // At least two arguments are required, code first and type second; fewer throw
        // ArrayIndexOutOfBoundsException.
        secucode = strings[0];
        secuType = strings[1];
        loadData();
    }


    @Override
    public void loadData() {

        Api.get("/hqsecumain/getsecuinfo.html")
                .addParams("secucode", secucode)
                .addParams("secuType", secuType)
                .tag(this);
        // The token is read from ACache under "access_token_New" and is sent only when it is
        // non-empty.
        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        if (!TextUtils.isEmpty(access_token)) {
            Api.addGetParams("access_token", access_token);
        }
        Api.getInstance().execute(new JsonCallBack<StockInfoBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(StockInfoBean response) {
                presenter.success(response);
            }
        });

    }


}
