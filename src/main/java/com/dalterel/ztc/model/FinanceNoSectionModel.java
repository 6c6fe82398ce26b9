/*
 * Fetches the same financial endpoints as FinanceModel but parses the reply into
 * FinanceDetailNoSectionBean. loadData takes the statement kind, the security code and an optional
 * period mark, and request picks the endpoint from the kind. The result or error message goes
 * straight to the presenter.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.FinanceDetailNoSectionBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

/**
 * 无section
 */

public class FinanceNoSectionModel extends CommonModel<FinanceDetailNoSectionBean> {

    private String order;
    private String secucode;
    private String periodmark;


    public FinanceNoSectionModel(BasePresenter<FinanceDetailNoSectionBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // A short parameter array is only logged; fields past the missing index keep their values
        // from the previous call.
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
        // Five kinds are recognised: mainindex, finance_analyse, assets_liability, income and
        // cashflow. Anything else leaves URL null, so nothing is sent.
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
            // periodmark is optional and omitted when empty, so the request then carries only
            // secucode.
            if (!TextUtils.isEmpty(periodmark)){
                Api.addGetParams("periodmark",periodmark);
            }

            Api.getInstance().execute(new JsonCallBack<FinanceDetailNoSectionBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(FinanceDetailNoSectionBean response) {
                    // There is no null check: a null response is passed to success unchanged.
                    presenter.success(response);
                }
            });
        }
    }
}
