/*
 * Loads one financial statement or index for a security. The parameters give the statement kind,
 * the security code and an optional period mark. request maps the kind to one of five endpoints,
 * adds the period mark only when it is non-empty, and passes the parsed FinanceDetailBean or the
 * error to the presenter.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.FinanceDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

/**
 * 财务资料 Model
 */

public class FinanceModel extends CommonModel<FinanceDetailBean> {

    private String order;
    private String secucode;
    private String periodmark;


    public FinanceModel(BasePresenter<FinanceDetailBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // Parameters are read in order, and a short array is only logged. With two parameters,
        // periodmark keeps whatever the previous call set.
        try {
            order = params[0];
            secucode = params[1];

            periodmark = params[2];

        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        loadData();
    }

    @Override
    public void loadData() {
        request();
    }





    private void request(){
        String URL = null;
        // An unrecognised kind leaves URL null, so no request is made and the presenter gets no
        // callback.
        switch (order){
            case "mainindex":
                URL = "/hqmainindex/getmainindex.html";
                break;
            case "finance_analyse":
                URL = "/hqfinancialindex/getfinancialindex.html";
                break;
            case "assets_liability":
                URL = "/hqbalancesheet/getbalancesheet.html";
                break;
            case "income":
                URL = "/hqincomestatement/getincomestatement.html";

                break;
            case "cashflow":
                URL = "/hqcashflowstatement/getcashflowstatement.html";
                break;
        }
        if(!TextUtils.isEmpty(URL)){

            Api.get(URL).addParams("secucode",secucode).tag(this);
            if (!TextUtils.isEmpty(periodmark)){
                Api.addGetParams("periodmark",periodmark);
            }

            Api.getInstance().execute(new JsonCallBack<FinanceDetailBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(FinanceDetailBean response) {
                    // The response goes to the presenter as is, with no null or empty check.
                    presenter.success(response);
                }
            });
        }
    }
}
