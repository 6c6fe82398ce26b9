/*
 * Fetches the big-data navigation list and passes either the parsed list or the error message to
 * the presenter.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.BigDataBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

import java.util.List;

public class BigDataModel extends CommonModel<List<BigDataBean>> {

    public BigDataModel(BasePresenter<List<BigDataBean>> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // Any arguments are ignored, so both overloads send the same request.
        loadData();
    }

    @Override
    public void loadData() {

        // The request is configured and tagged with this model before it is executed, and the
        // callback parses the response as a JSON list of BigDataBean.
        Api.get("/bigdata/getnavlist.html").tag(this);
        Api.getInstance().execute(new JsonListCallBack<BigDataBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(List<BigDataBean> response) {
                presenter.success(response);
            }
        });


    }


}
