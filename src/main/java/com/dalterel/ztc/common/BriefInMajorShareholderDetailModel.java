/*
 * Fetches shareholder equity records for a security code, optionally for one query date, and
 * passes the bean to the presenter. The varargs loadData stores the code and the date, then calls
 * the no-argument loadData, which adds both parameters to the GET request before executing it. A
 * non-null result triggers presenter success and then moreEnd; failures go to presenter error.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.BriefMajorShareholderDetailBean;

public class BriefInMajorShareholderDetailModel extends CommonModel<BriefMajorShareholderDetailBean> {
    private String seCuCode;
    private String query_date;

    BriefInMajorShareholderDetailModel(BasePresenter<BriefMajorShareholderDetailBean> presenter) {
        super(presenter);
    }


    @Override
    public void loadData(String... arg) {
        try {
            // With a single argument the code is set, the missing second index is caught and
            // logged, and query_date keeps its earlier value.
            seCuCode = arg[0];
            query_date = arg[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        String full_url = "/hqshequity/getsecushequitylist.html";
        Api.get(full_url)
                .addParams("secucode", seCuCode);
        // The date is added only when it is non-null and non-empty, so an empty date leaves the
        // parameter out of the request.
        if (!TextUtils.isEmpty(query_date)) {
            Api.addGetParams("query_date", query_date);
        }
        Api.getInstance().execute(new JsonCallBack<BriefMajorShareholderDetailBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(BriefMajorShareholderDetailBean object) {
                if (object == null)
                    return;
                presenter.success(object);
                presenter.moreEnd();
            }
        });
    }

}
