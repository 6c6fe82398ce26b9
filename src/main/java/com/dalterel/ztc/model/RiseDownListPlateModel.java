/*
 * Loads the paged stocks of one industry, identified by industry_num and sorted by order, for the
 * presenter. The server gives the total count as a string, so the last-page check parses it first.
 * The stored token is added for logged-in users.
 */
package com.dalterel.ztc.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.QuotationTabPlateBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * 当日涨幅榜，跌幅榜数据
 */
public class RiseDownListPlateModel extends CommonModel<QuotationTabPlateBean> {


    /**
     * Sort string from objs[0].
     */
    private String order;
    /**
     * Industry id from objs[1], sent as is.
     */
    private String industry_num;
    public RiseDownListPlateModel(BasePresenter<QuotationTabPlateBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        try {
            // page is reset before parsing, so it is 1 even on failure. With a one-element objs,
            // order changes and industry_num keeps its previous value.
            this.page = 1;
            this.order = objs[0];
            this.industry_num = objs[1];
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
        String url = "/hqindustry/singleindustry.html";
        Api.get(url)
                .addParams("industry_num", industry_num)
                .addParams("order", order)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        // Joins the same request because it runs after Api.get and before execute.
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<QuotationTabPlateBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(QuotationTabPlateBean response) {
                presenter.success(response);
                if (response != null && response.getList() != null) {
                    // A count that isn't an integer is logged and skips moreEnd. noData is decided
                    // before the parse, so an empty first page still signals. Example: count "45"
                    // at page 3 with 20 rows gives 60 >= 45 and ends paging.
                    try {
                        if (page == 1 && response.getList().isEmpty())
                            presenter.noData();
                        else if (page * ApiConfig.page_size >= Integer.parseInt(response.getCount()))
                            presenter.moreEnd();
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            }
        });
    }
}
