/*
 * Fetches one page of stock news from a URL supplied by the caller, sending an access token, and
 * reports the result to the presenter along with a no-data or last-page signal.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockNewsBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class OptionalClassificationModel extends CommonModel<StockNewsBean> {


    private String accessToken, url;

    public OptionalClassificationModel(BasePresenter<StockNewsBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // Argument order matters: the token comes first, then the URL; fewer than two arguments
        // throws.
        this.accessToken = args[0];
        this.url = args[1];
        loadData();
    }

    @Override
    public void loadData() {
        // Page comes from the inherited page field and page size from ApiConfig; both are sent as
        // strings.
        Api.get(url)
                .addParams("access_token", accessToken)
                .addParams("page", String.valueOf(page))
                .addParams("page_size", String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<StockNewsBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(StockNewsBean response) {
                presenter.success(response);
                if (response != null && response.getList() != null) {
                    // An empty first page calls noData. Otherwise moreEnd fires once page times
                    // page size reaches the count; for example page 2 with a page size of 20 and a
                    // count of 40 gives 40 >= 40.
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
