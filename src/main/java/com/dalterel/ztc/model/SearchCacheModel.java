/*
 * Fetches the hot search keyword list for a BasePresenter. Both loadData forms end in init, so any
 * parameters passed in are ignored.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.PopularSearchBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class SearchCacheModel extends CommonModel<PopularSearchBean> {


    public SearchCacheModel(BasePresenter<PopularSearchBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        loadData();
    }

    @Override
    public void loadData() {
        init();
    }

    /**
     * Sends only the page size and no page index; execute sends the request that Api.get has just
     * built.
     */
    public void init() {
        Api.get("/searchkeyword/gethotkeywords.html")
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<PopularSearchBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(PopularSearchBean response) {
                // A null response or a null list is dropped, and the presenter gets no call at
                // all, not even error.
                if (response != null && response.getList() != null)
                    presenter.success(response);
            }
        });
    }

}
