/*
 * Loads a paged list filtered by a type string and an order string, thirty rows per page.
 * Chance52Model keeps type and order from loadData(params), calls cancelRequest, resets to page 1
 * and sends; the no-argument loadData sends again with the stored filters and the current page.
 * Responses go to presenter.success, followed by noData for an empty first page or moreEnd when
 * the last page is reached.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.Chance52Bean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class Chance52Presenter extends BasePresenter<Chance52Bean>{

    public Chance52Presenter(ICommonView<Chance52Bean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<Chance52Bean> presenter) {
        return new Chance52Model(presenter);
    }

    @Override
    public void success(Chance52Bean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class Chance52Model extends CommonModel<Chance52Bean> {
        private String type;
        private String order;

        Chance52Model(BasePresenter<Chance52Bean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Both params[0] and params[1] are required; fewer than two throws here, before
            // cancelRequest runs.
            type = params[0];
            order = params[1];
            cancelRequest();
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/databasics/weekprice52.html")
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(30))
                    .addParams("type", type)
                    .addParams("order", order)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<Chance52Bean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(Chance52Bean response) {
                    presenter.success(response);
                    if (response == null || response.getList() == null)
                        return;
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                        return;
                    }
                    // This 30 must match the page_size sent in the request. With a count of 75,
                    // page 2 gives 60 and loading continues, while page 3 gives 90 and moreEnd is
                    // sent.
                    if (page * 30 >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            });
        }
    }
}
