/*
 * Fetches a company's leader list for a security code and passes the parsed bean to the presenter.
 * The varargs loadData stores the arguments and then calls the no-argument loadData, which adds
 * the code to the GET request before executing it. A non-null response goes to presenter success
 * and then moreEnd; failures go to presenter error.
 */
package com.dalterel.ztc.common;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.BriefCompanyExecuteDetailBean;

public class BriefInExecuteDetailModel extends CommonModel<BriefCompanyExecuteDetailBean> {
    private String belong;
    private String seCuCode;

    BriefInExecuteDetailModel(BasePresenter<BriefCompanyExecuteDetailBean> presenter) {
        super(presenter);
    }


    @Override
    public void loadData(String... arg) {
        try {
            // Expects belong and then the security code. With fewer arguments the out-of-range
            // index is caught and logged, and the missing fields keep their previous values (null
            // on first use). The request is still sent.
            belong = arg[0];
            seCuCode = arg[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        String full_url = "/hqleaderposition/getseculeaderlist.html";
        Api.get(full_url)
                .addParams("secucode", seCuCode);
        Api.getInstance().execute(new JsonCallBack<BriefCompanyExecuteDetailBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(BriefCompanyExecuteDetailBean object) {
                // A null body ends the call with no presenter callback, so the view hears of
                // neither success nor error.
                if (object == null)
                    return;
                presenter.success(object);
                presenter.moreEnd();
            }
        });
    }

}
