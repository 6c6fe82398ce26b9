/*
 * Fetches one security's data a page at a time and forwards each page to the view after hiding the
 * progress bar. Its model, YJGBModel, keeps the code between calls so the no-argument loadData can
 * fetch later pages, while loadData with parameters switches to a new code and restarts at page 1.
 * After presenter.success, an empty first page triggers noData, and moreEnd follows once page
 * times page_size covers the reported count.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

/**
 * 股本更变
 */
public class GBHDPresenter extends BasePresenter<ChanceStockBean> {

    public GBHDPresenter(ICommonView<ChanceStockBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> presenter) {
        return new YJGBModel(presenter);
    }

    @Override
    public void success(ChanceStockBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class YJGBModel extends CommonModel<ChanceStockBean> {
        private String secucode;

        YJGBModel(BasePresenter<ChanceStockBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            secucode = params[0];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/datamemo/sharestru.html")
                    .addParams("secucode", secucode)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size))
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    presenter.success(response);
                    // A null response or list still reaches the view through success above but
                    // ends here, so neither noData nor moreEnd is sent.
                    if (response == null || response.getList() == null)
                        return;
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                        return;
                    }
                    if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            });
        }
    }
}
