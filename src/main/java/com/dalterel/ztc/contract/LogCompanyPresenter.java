/*
 * Loads the listed-company investment memo for one query date and hands it to an ICommonView. The
 * view's loadData call reaches the inner model, which stores the date, sends a GET with it through
 * Api, and reports back to this presenter through success, error or noData.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.TZBWBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

/**
 * 投资备忘 上市公司
 */

public class LogCompanyPresenter extends BasePresenter<TZBWBean> {
    public LogCompanyPresenter(ICommonView<TZBWBean> iView) {
        super(iView);
    }

    @Override
    public CommonModel getModel(BasePresenter<TZBWBean> presenter) {
        return new LogCompanyModel(this);
    }

    @Override
    public void success(TZBWBean list) {
        // The progress bar is hidden before the bean is passed on, so it is cleared whether or not
        // noData follows.
        view.hideProgressBar();
        view.success(list);
    }

    private class LogCompanyModel extends CommonModel<TZBWBean> {
        private String query_date;

        LogCompanyModel(BasePresenter<TZBWBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // At least one argument is required, or this throws ArrayIndexOutOfBoundsException.
            // The date is kept in a field so that the no-argument loadData repeats the same query.
            query_date = args[0];
            loadData();
        }

        @Override
        public void loadData() {
            questListData(query_date);
        }


        private void questListData(String query_date) {
            Api.get("/discovery/discoveryinvestmemonew.html")
                    .addParams("query_date", query_date)
                    .tag(this);

            Api.getInstance().execute(new JsonCallBack<TZBWBean>() {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(TZBWBean response) {
                    presenter.success(response);
                    // noData follows success only for a non-null response whose data list is
                    // present but empty. A null list does not trigger it.
                    if (response != null && response.getData() != null && response.getData().isEmpty())
                        presenter.noData();
                }
            });
        }
    }
}
