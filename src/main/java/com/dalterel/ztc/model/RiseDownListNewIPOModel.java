/*
 * Loads a paged new-stock list in a caller-chosen order and adds the stored token for logged-in
 * users. Each reply goes to the presenter, followed by an empty or last-page signal.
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
 * 新股数据
 */
public class RiseDownListNewIPOModel extends CommonModel<QuotationTabBean> {


    /**
     * Starts as "c.change desc", but every call to loadData with arguments replaces it with
     * objs[0].
     */
    private String order = "c.change desc";

    public RiseDownListNewIPOModel(BasePresenter<QuotationTabBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        // A call with no arguments throws on objs[0] after page is reset, before any request is
        // sent.
        this.page = 1;
        this.order = objs[0];
        loadData();
    }

    @Override
    public void loadData() {
        loadListData();
    }

    private void loadListData() {
        Api.get("/hqggstock/getnewstockdatalist.html")
                .addParams("order", order)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        // Added after the params and before execute, so the token joins this same request.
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
                    // Only a first page can trigger noData. A later empty page falls to the count
                    // check; for example, page 2 of 20 rows against a count of 40 ends paging.
                    if (page == 1 && response.getList().isEmpty())
                        presenter.noData();
                    else if (page * ApiConfig.page_size >= response.getCount())
                        presenter.moreEnd();
                }
            }
        });
    }
}
