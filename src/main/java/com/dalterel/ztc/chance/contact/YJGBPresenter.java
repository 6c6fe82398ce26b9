/*
 * Loads a paged list for one secucode, with the endpoint chosen from five known data codes, into a
 * ChanceStockBean view. loadData with arguments stores the code and secucode and restarts at page
 * 1. loadData without arguments maps the code to a path and stages the request on Api before
 * executing it. An unknown code is reported as an error without any request being sent. Responses
 * go through success and then the no-data and end-of-list checks.
 */
package com.dalterel.ztc.chance.contact;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class YJGBPresenter extends BasePresenter<ChanceStockBean> {

    public YJGBPresenter(ICommonView<ChanceStockBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> icvPresenter) {
        return new YJGBModel(icvPresenter);
    }

    @Override
    public void success(ChanceStockBean fundBean) {
        view.hideProgressBar();
        view.success(fundBean);
    }

    private class YJGBModel extends CommonModel<ChanceStockBean> {

        private String code;
        private String secucode;

        YJGBModel(BasePresenter<ChanceStockBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // Needs at least two arguments, code then secucode; fewer throws
            // ArrayIndexOutOfBoundsException.
            code = params[0];
            secucode = params[1];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {

            // pick the endpoint for the given data code
            String path = "";

            // Each test calls equals on the literal, so a null code matches no branch. For
            // example, "data_fhpx" selects dividend.html, while an unrecognised code leaves path
            // empty.
            if ("data_gddh".equals(code))
                path = "/datamemo/holdermeeting.html";
            else if ("data_yjgb".equals(code))
                path = "/datamemo/resultannouncement.html";
            else if ("data_tfp".equals(code))
                path = "/datamemo/stoprecovertrade.html";
            else if ("data_fchb".equals(code))
                path = "/datamemo/splitcombinationshare.html";
            else if ("data_fhpx".equals(code))
                path = "/datamemo/dividend.html";

            // Without an endpoint the error reaches the presenter and the method returns before
            // Api.get. No request is staged or sent, and page keeps its value.
            if (TextUtils.isEmpty(path)) {
                presenter.error("url不能空");
                return;
            }

            Api.get(path)
                    .addParams("secucode", secucode)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size)).tag(this);

            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // An empty first page reports no data; otherwise the list ends once page
                        // times page_size reaches the count. With a page size of 20 and a count of
                        // 20, page 1 already gives 20 and the list ends.
                        if (page == 1 && response.getList().isEmpty()) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
