/*
 * Loads meeting activity data from a fixed discovery endpoint, optionally filtered by a stored
 * date, and reports the outcome to the presenter. switchRefresh records the date and triggers
 * loadData. loadData builds the request on Api and executes it. Errors go to presenter.error.
 * Every response goes to presenter.success first, then to noData or moreEnd.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class MeetingModel extends CommonModel<MeetingBean> {

    public MeetingModel(BasePresenter<MeetingBean> presenter) {
        super(presenter);
    }

    /**
     * Persists between loads; a null or empty value sends the request with no query_date
     * parameter.
     */
    private String query_date; //搜索日期

    /**
     * The passed arguments are not read; the stored date decides the filter.
     */
    @Override
    public void loadData(String... query_date) {
        loadData();
    }

    @Override
    public void loadData() {
        Api.get("/discovery/discoveryhkactivity.html");
        if (!TextUtils.isEmpty(query_date)) {
            Api.addGetParams("query_date",query_date);
        }
        Api.getInstance().execute(new JsonCallBack<MeetingBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(MeetingBean response) {
                presenter.success(response);
                // The null check is on the list, but the branch reads the top-level count: 0 calls
                // noData, and any other value calls moreEnd. When the response or list is null,
                // only success is called.
                if (response!=null&&response.getList()!=null) {
                    if (response.getCount() == 0) {
                        presenter.noData();
                    } else {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }
    /**
     * Requires at least one argument, because an empty call throws ArrayIndexOutOfBoundsException.
     * Only the first argument is stored before reloading.
     */
    public void switchRefresh(String... query_date){
        this.query_date =query_date[0];
        loadData();
    }
}
