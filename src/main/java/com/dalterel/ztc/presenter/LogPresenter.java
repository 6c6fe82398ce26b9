/*
 * Loads a LogBean from a discovery endpoint, optionally filtered by a query date, and passes it to
 * the view. The inner LogModel stores any date given to the varargs loadData. It then builds a GET
 * on the shared Api builder, adds the date if one is set, and runs the request. Its callback
 * forwards the response to the presenter and then uses the current page and the response count to
 * signal either no data or the end of paging.
 */
package com.dalterel.ztc.presenter;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.LogBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class LogPresenter extends BasePresenter<LogBean> {

    public LogPresenter(ICommonView<LogBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<LogBean> presenter) {
        return new LogModel(presenter);
    }

    @Override
    public void success(LogBean logBean) {
        view.hideProgressBar();
        view.success(logBean);
    }

    private class LogModel extends CommonModel<LogBean> {

        /**
         * Kept between calls, so a later loadData() with no arguments reuses the date given last
         * time.
         */
        private String query_date;
        LogModel(BasePresenter<LogBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // With no arguments the earlier query_date is left as it was.
            if (params.length >= 1) {
                query_date = params[0];
            }
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/discovery/discoverycedcalinddata.html").tag(this);
            // A null or empty date adds no query_date parameter, so the request goes out
            // unfiltered.
            if(!TextUtils.isEmpty(query_date)){
                Api.addGetParams("query_date", query_date);
            }
            Api.getInstance().execute(new JsonCallBack<LogBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(LogBean response) {
                    // success runs before the null check, so the presenter also receives a null
                    // response.
                    presenter.success(response);
                    if (response != null) {
                        // If page_size were 20: page 1 with count 0 gives noData, and page 2 with
                        // count 35 gives 40 >= 35, so moreEnd.
                        if (page == 1 && response.getCount() == 0) {
                            presenter.noData();
                        } else if (ApiConfig.page_size * page >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }

}
