/*
 * Loads a paged list for one secucode from a single fixed endpoint into a ChanceStockBean view.
 * loadData with arguments stores the secucode and restarts at page 1. loadData without arguments
 * requests the current page with the stored secucode. Each response is forwarded through success,
 * which hides the progress bar first. The callback then signals no data or the end of the list.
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
 * 研报
 */
public class YBPresenter extends BasePresenter<ChanceStockBean> {

    public YBPresenter(ICommonView<ChanceStockBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> icvPresenter) {
        return new YBModel(icvPresenter);
    }

    @Override
    public void success(ChanceStockBean fundBean) {
        view.hideProgressBar();
        view.success(fundBean);
    }

    private class YBModel extends CommonModel<ChanceStockBean> {

        private String secucode;

        YBModel(BasePresenter<ChanceStockBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // Only the first argument is read, and calling with none throws
            // ArrayIndexOutOfBoundsException. Resetting page makes a new secucode start from its
            // first page.
            secucode = params[0];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/databasics/researchreportlist.html")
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
                        // 50, page 3 gives 60 and the list ends, while page 2 gives 40 and more
                        // may load.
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
