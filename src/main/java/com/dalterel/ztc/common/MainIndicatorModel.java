/*
 * Requests the main indicator data for one security code and hands the parsed bean or the error
 * message to the presenter.
 */
package com.dalterel.ztc.common;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.MainIndicatorBean;

/**
 * 主要指标
 */
public class MainIndicatorModel extends CommonModel<MainIndicatorBean> {

    private String seCuCode;

    MainIndicatorModel(BasePresenter<MainIndicatorBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... pars) {
        try {
            // With no parameters the index error is only logged, and the request goes out with the
            // previous code, which is null on the first call.
            seCuCode = pars[0];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        Api.get("/hqmainindex/getsecumainindex.html").addParams("secucode", seCuCode);
        Api.getInstance().execute(new JsonCallBack<MainIndicatorBean>(true) {
            @Override
            public void onError(String message) {
                presenter.error(message);
            }

            @Override
            public void onResponse(MainIndicatorBean response) {
                presenter.success(response);
            }
        });
    }
}
