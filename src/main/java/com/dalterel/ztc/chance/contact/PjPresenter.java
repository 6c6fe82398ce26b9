/*
 * Pages through ChanceStockBean rows for one security code. getModel returns the private PJModel,
 * whose loadData(String...) records the code, rewinds to page 1 and sends the request; loadData()
 * alone sends the current page with the stored code. The callback forwards the response to
 * presenter.success and then decides between noData, moreEnd or neither from the list and total
 * count.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class PjPresenter extends BasePresenter<ChanceStockBean> {

    public PjPresenter(ICommonView<ChanceStockBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> presenter) {
        return new PJModel(presenter);
    }

    @Override
    public void success(ChanceStockBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class PJModel extends CommonModel<ChanceStockBean> {

        /**
         * Persisted between calls so later pages use the code given to loadData(String...).
         */
        private String secucode;

        PJModel(BasePresenter<ChanceStockBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // params[0] is required; an empty array throws ArrayIndexOutOfBoundsException.
            secucode = params[0];
            this.page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/databasics/goalpriceratedetail.html").addParams("secucode",secucode).addParams("page",String.valueOf(page)).addParams("page_size",String.valueOf(ApiConfig.page_size)).tag(this);
            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    // The view is updated before the null checks, so a null response still reaches
                    // success.
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        if (page == 1 && response.getList().isEmpty()) {
                            presenter.noData();
                        } else if(page * ApiConfig.page_size >= response.getCount()){
                            // Example: with a page size of 15 and a count of 30, page 2 gives 30
                            // >= 30, so the exact last page also ends paging.
                            presenter.moreEnd();
                        }
                    }
                }
            });

        }

    }
}
