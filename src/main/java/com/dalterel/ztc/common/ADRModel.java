/*
 * Fetches the ADR stock list with quotes in one request and reports it to a presenter. The list is
 * not paged, so each usable response also closes further loading. Calling order(...) stores a sort
 * key and refetches, and later loadData calls reuse that key.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.util.ACache;

public class ADRModel extends CommonModel<QuotationTabBean> {
    public ADRModel(BasePresenter<QuotationTabBean> presenter) {
        super(presenter);
    }

    /**
     * Sort key sent as the order parameter; null until order(...) is called.
     */
    private String order;

    @Override
    public void loadData(String... paras) {
        // The parameters are ignored; the request depends only on the stored order.
        loadData();
    }

    @Override
    public void loadData() {
        adrListData();
    }

    // adr股列表（含行情）
    private void adrListData() {
        Api.get("/hqadrstock/getadrstocklist.html");
        if (!TextUtils.isEmpty(order)) {
            Api.addGetParams("order", order);
        } else {
            Api.addGetParams("order", "");
        }
        // The access token is read from the cache only while the user is logged in; otherwise the
        // request is sent without it.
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
                // After a usable list, moreEnd stops load-more because the whole list arrives in
                // one response.
                if (response != null && response.getList() != null) {
                    presenter.success(response);
                    presenter.moreEnd();
                }
            }
        });
    }
    public void order(String order) {
        this.order = order;
        adrListData();
    }
}
