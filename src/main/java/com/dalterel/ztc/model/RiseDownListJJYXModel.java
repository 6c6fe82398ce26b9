/*
 * Loads a paged fund list sorted by a caller-given order and adds the stored access token when the
 * user is logged in. Each reply goes to the presenter, followed by an empty or last-page signal.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * 基金优选数据
 */
public class RiseDownListJJYXModel extends CommonModel<QuotationTabBean> {


    /**
     * Sort string from objs[0], kept for later pages.
     */
    private String order;

    public RiseDownListJJYXModel(BasePresenter<QuotationTabBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        // objs needs at least one element, and order is sent exactly as given.
        this.page = 1;
        this.order = objs[0];
        loadData();
    }

    @Override
    public void loadData() {
        loadListData();
    }

    private void loadListData() {
        Api.get("/hqggstock/getetflist.html")
                .addParams("order", order)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        // The token is read from ACache under access_token_New and appended to the request built
        // above, so it must run after Api.get and before execute.
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<QuotationTabBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(QuotationTabBean response) {
                presenter.success(response);
                if (response != null && response.getList() != null) {
                    // An empty first page means noData. Otherwise moreEnd fires once page times
                    // page_size covers count, for example page 1 of 20 rows with a count of 12.
                    if (page == 1 && response.getList().isEmpty())
                        presenter.noData();
                    else if (page * ApiConfig.page_size >= response.getCount())
                        presenter.moreEnd();
                }
            }
        });
    }
}
