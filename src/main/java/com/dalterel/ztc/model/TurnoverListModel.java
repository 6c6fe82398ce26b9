/*
 * Loads one page of a turnover-ranked list for a given security type and sort order and hands it
 * to the presenter. loadData(String...) resets to page 1 and stores the type and order. loadData()
 * then fetches the current page with those stored values. The reply is forwarded to the presenter,
 * which is also told when the first page is empty or when no pages remain.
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

public class TurnoverListModel extends CommonModel<QuotationTabBean> {

    public TurnoverListModel(BasePresenter<QuotationTabBean> presenter) {
        super(presenter);
    }
    /**
     * This is the sort used until a caller supplies another, and again whenever the order argument
     * is missing.
     */
    private String order = "value desc";
    private String secu_type;

    @Override
    public void loadData(String... params) {
        // If there is only one argument, indexing params[1] throws and the order falls back to the
        // default. If there are none, page is already 1 and secu_type keeps its previous value.
        try {
            page = 1;
            secu_type = params[0];
            order = params[1];
        } catch (Exception e) {
            order = "value desc";
        }
        loadData();
    }

    @Override
    public void loadData() {
        loadListData();
    }

    private void loadListData() {
        Api.get("/hqwarrantsummary/gettradewarrantlist.html")
                .addParams("secu_type", secu_type)
                .addParams("order", order)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        // The access token is added only for a logged-in user. Otherwise the list is requested
        // without it.
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }
        Api.getInstance().execute(new JsonCallBack<QuotationTabBean>(true) {

            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(QuotationTabBean response) {
                presenter.success(response);
                // A null response or a null list skips both end-of-data checks.
                if (response != null && response.getList() != null) {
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
