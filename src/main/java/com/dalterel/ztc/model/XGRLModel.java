/*
 * Loads paged new-share listings from one of four endpoints, chosen by a numeric id compared with
 * the StockAPI.XGRL constants. loadData(String...) parses that id and may take a sort order.
 * loadData() then picks the URL and requests the current page. Only a non-empty order is sent, and
 * an id that matches none of the four constants produces an error instead of a request. The reply
 * is sent to the presenter, followed by either an empty-data signal on the first page or an
 * end-of-paging signal.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.XGRLBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class XGRLModel extends CommonModel<XGRLBean> {
    public XGRLModel(BasePresenter<XGRLBean> presenter) {
        super(presenter);
    }

    /**
     * The id picks the endpoint. It starts at 0 until the first loadData(String...) call sets it.
     */
    private int orderId;
    private String order;

    @Override
    public void loadData(String... params) {
        // Integer.parseInt throws NumberFormatException on a non-numeric first argument. When a
        // second argument is absent, order keeps whatever value an earlier call left.
        orderId = Integer.parseInt(params[0]);
        if (params.length > 1)
            order = params[1];
        loadData();
    }

    @Override
    public void loadData() {
        String url = "";
        if (orderId == StockAPI.XGRL.SubscribeForNewShares) {
            url = "/hqggstock/getrglist.html";
        } else if (orderId == StockAPI.XGRL.ToBeListed) {
            url = "/hqggstock/getdsslist.html";
        } else if (orderId == StockAPI.XGRL.hasListed) {
            url = "/hqggstock/newstockexpress.html";
        } else if (orderId == StockAPI.XGRL.XGBX) {
            url = "/datanewstock/newstockexpress.html";
        }
        // The URL stays empty when the id matches none of the four constants, and then the
        // presenter gets an error and no request is sent.
        if (TextUtils.isEmpty(url)) {
            presenter.error("URL不能为空");
        } else {
            Api.get(url)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size)).tag(this);
            // Api holds the request being built: get starts it, addGetParams appends to it, and
            // getInstance().execute sends it, so these calls must stay in this order.
            if (!TextUtils.isEmpty(order)) {
                Api.addGetParams("order", order);
            }
            Api.getInstance()
                    .execute(new JsonCallBack<XGRLBean>(true) {
                        @Override
                        public void onError(String msg) {
                            presenter.error(msg);
                        }

                        @Override
                        public void onResponse(XGRLBean response) {
                            presenter.success(response);
                            if (response != null) {
                                // Emptiness is judged by getCount() rather than by the list. With
                                // a page size of 20 on page 2 and a count of 40, 40 >= 40, so
                                // moreEnd is signalled.
                                if (page == 1 && response.getCount() == 0) {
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
