/*
 * Requests one Hong Kong stock list and passes either the parsed bean or the error text straight
 * to the presenter. An id given as the first argument of loadData(String...) picks the list and is
 * kept for later calls to loadData().
 */
package com.dalterel.ztc.fragment.quotation.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.HKNewBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 带参数
 */

public class HKNewModel extends CommonModel<HKNewBean> {
    /**
     * This keeps its value between calls, starting at StockAPI.HK.
     */
    private int orderId = StockAPI.HK;

    public HKNewModel(BasePresenter<HKNewBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // Missing or non-numeric params throw here. The exception is only logged, and loading goes
        // on with the current id.
        try {
            orderId = Integer.parseInt(params[0]);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        stockListData();
    }

    private void stockListData() {
        String path;
        // StockAPI.HK_Pass requests the merged list; every other id uses the plain stock list path.
        if (orderId == StockAPI.HK_Pass) {
            path = "/hqggtstock/mergeggtlist.html";
        } else {
            path = "/hqggstock/getggstocklist.html";
        }
        // The tag lets cancelRequest find this request. The access token is added only when a user
        // is logged in.
        Api.get(path).addParams("from", "android").tag(this);
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<HKNewBean>(true) {

            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(HKNewBean response) {
                presenter.success(response);
            }
        });
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest();
        // Cancels the OkHttp calls tagged with this instance.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
