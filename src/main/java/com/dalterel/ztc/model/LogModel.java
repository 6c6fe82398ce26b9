/*
 * Fetches log data from a fixed discovery endpoint, optionally filtered by a stored date, and
 * reports the result to the presenter given at construction. switchRefresh stores the date and
 * calls loadData. loadData builds the request on Api and executes it. The callback forwards
 * errors, passes every response to the presenter, and then signals either no data or end.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.LogBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class LogModel extends CommonModel<LogBean> {

    public LogModel(BasePresenter<LogBean> presenter) {
        super(presenter);
    }

    /**
     * Kept across loads; when it is null or empty, the request goes out without a date filter.
     */
    private String query_date; //搜索日期

    /**
     * Ignores its arguments and reloads with the stored date, so change the date through
     * switchRefresh.
     */
    @Override
    public void loadData(String... query_date) {
        loadData();
    }

    @Override
    public void loadData() {
        // The request is assembled on Api in a fixed order: path first, then parameters, then
        // execute.
        Api.get("/discovery/discoverycedcalinddata.html");
        if (!TextUtils.isEmpty(query_date)) {
            Api.addGetParams("query_date",query_date);
        }
        Api.getInstance().execute(new JsonCallBack<LogBean>() {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(LogBean response) {
                presenter.success(response);
                if (response!=null&&response.getData()!=null) {
                    // A count of 0 reports no data; any other count, such as 5, calls moreEnd. A
                    // null response or null data skips both calls.
                    if (response.getData().getCount() == 0) {
                        presenter.noData();
                    } else {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }
    /**
     * Needs at least one argument and uses only the first; calling it with none throws
     * ArrayIndexOutOfBoundsException.
     */
    public void switchRefresh(String... query_date){
        this.query_date =query_date[0];
        loadData();
    }
}
