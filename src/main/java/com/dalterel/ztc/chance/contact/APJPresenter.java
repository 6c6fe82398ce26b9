/*
 * Fetches paged data for one security code and forwards each result to the view, hiding the
 * progress bar first. APJModel holds the code between calls: loadData with parameters sets the
 * code and goes back to page 1, and the no-argument loadData repeats the request for whatever page
 * is current. After each response the presenter gets success, then noData if the first page is
 * empty, or moreEnd once page times page size reaches the reported count.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class APJPresenter extends BasePresenter<ChanceStockBean> {
    public APJPresenter(ICommonView<ChanceStockBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> presenter) {
        return new APJModel(presenter);
    }

    @Override
    public void success(ChanceStockBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class APJModel extends CommonModel<ChanceStockBean> {
        private String secucode;

        APJModel(BasePresenter<ChanceStockBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            secucode = params[0];
            // Resetting page here means a new code always starts from its first page, and the
            // noData check in onResponse depends on page being 1 for that first request.
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/databasics/stockmarginratiodetail.html")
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
