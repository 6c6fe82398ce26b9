/*
 * Fetches one page of the AH stock list with quotes, using the page number kept by CommonModel,
 * and reports the results to a presenter. Calling order(...) stores a sort key, goes back to page
 * 1 and refetches; the key is then sent with every later page. Empty pages tell the presenter
 * whether the list is empty as a whole or has simply run out.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.util.ACache;

public class AHModel extends CommonModel<QuotationTabBean> {
    public AHModel(BasePresenter<QuotationTabBean> presenter) {
        super(presenter);
    }

    private String order;

    @Override
    public void loadData(String... paras) {
        loadData();
    }

    @Override
    public void loadData() {
        ahListData();
    }

    // ah股列表（含行情）
    private void ahListData() {
        Api.get("/hqahstock/getahstocklist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        // The order parameter is left out while no sort key is set.
        if (!TextUtils.isEmpty(order)) {
            Api.addGetParams("order", order);
        }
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
                if (response != null && response.getList() != null) {
                    presenter.success(response);
                    // success runs first, so the view's enabling of load-more is then undone here.
                    // An empty page 1 shows the no-data state, and an empty later page ends
                    // loading.
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                    } else if (page > 1 && response.getList().isEmpty()) {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }

    public void order(String order) {
        page = 1;
        try {
            this.order = order;
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        ahListData();
    }
}
