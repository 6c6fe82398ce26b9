/*
 * Loads one security's data page by page and passes each response to the view. The presenter
 * builds an AHModel; calling loadData with a security code stores the code, resets page to 1 and
 * sends the request, while the no-argument loadData sends it again with the stored code and the
 * current page. Each response goes to presenter.success first, and then the model may signal
 * noData for an empty first page or moreEnd once the count is reached.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class AHHKDataPresenter extends BasePresenter<ChanceStockBean> {
    public AHHKDataPresenter(ICommonView<ChanceStockBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> presenter) {
        return new AHModel(presenter);
    }

    @Override
    public void success(ChanceStockBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class AHModel extends CommonModel<ChanceStockBean> {
        private String secucode;

        AHModel(BasePresenter<ChanceStockBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // params[0] is required; an empty array throws here before any request is made.
            secucode = params[0];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/databasics/getahdetail.html")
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
                    // Checked after success, so the view still receives a null response, but no
                    // paging signal follows it.
                    if (response == null || response.getList() == null)
                        return;
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                        return;
                    }
                    // If page_size were 20 and the count 45, page 2 gives 40 and loading
                    // continues, while page 3 gives 60 and moreEnd is sent.
                    if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            });
        }
    }
}
