/*
 * Loads paged HK stock rise or fall rankings. loadData parses a market id and a list type, and
 * loadListData turns that pair into one of four endpoints. Each reply goes to the presenter with
 * an empty or last-page signal, and a token is attached only for logged-in users.
 */
package com.dalterel.ztc.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * 当日涨幅榜，跌幅榜数据
 * 港股有两个,一个港股通，一个是港股正常的
 */
public class RiseDownListModel extends CommonModel<QuotationTabBean> {


    /**
     * StockAPI.HK or StockAPI.HK_Pass; it stays 0 until loadData parses a value.
     */
    private int orderId;
    /**
     * 1 涨幅榜, 2 跌幅榜
     */
    private int type;

    public RiseDownListModel(BasePresenter<QuotationTabBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        // page is reset first, so it is 1 even when parsing fails. A bad objs[0] leaves both ids
        // as they were, a bad objs[1] leaves only type as it was, and the request goes out either
        // way.
        try {
            this.page = 1;
            this.orderId = Integer.parseInt(objs[0]);
            this.type = Integer.parseInt(objs[1]);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        loadListData();
    }

    private void loadListData() {
        // Example: orderId HK_Pass with type Fall selects the ggt down list.
        String url = null;
        // Each orderId and type pair picks one of four lists. Any other pair, including a type of
        // 0, falls back to the HK rise list.
        if (orderId == StockAPI.HK && type == StockAPI.GrainList.Rise) {//涨幅榜
            url = "/hqggstock/getggstockuplist.html";
        } else if (orderId == StockAPI.HK && type == StockAPI.GrainList.Fall) {//跌幅榜
            url = "/hqggstock/getggstockdownlist.html";
        } else if (orderId == StockAPI.HK_Pass && type == StockAPI.GrainList.Rise) {//港股通   涨幅榜
            url = "/hqggtstock/getggtstockuplist.html";
        } else if (orderId == StockAPI.HK_Pass && type == StockAPI.GrainList.Fall) {//港股通   跌幅榜
            url = "/hqggtstock/getggtstockdownlist.html";
        } else {   //默认使用涨幅榜
            url = "/hqggstock/getggstockuplist.html";
        }


        Api.get(url)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        // Appended after Api.get and before execute so it joins the same request; logged-out users
        // send no token.
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<QuotationTabBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(QuotationTabBean response) {
                // Called even for a null reply; the paging signals below also need a list.
                presenter.success(response);
                if (response != null && response.getList() != null) {
                    // Example: with 20 rows per page and a count of 45, page 3 gives 60 >= 45 and
                    // ends paging, while page 2 gives 40 and does not.
                    if (page == 1 && response.getList().isEmpty())
                        presenter.noData();
                    else if (page * ApiConfig.page_size >= response.getCount())
                        presenter.moreEnd();
                }
            }
        });
    }
}
