/*
 * Requests a paged list of news, announcements or research reports for one security, with belong
 * choosing which. loadData(String...) stores belong and the security code, and loadData() maps
 * belong to a tab key and sends the request. After success receives the reply, the item count
 * decides between noData and moreEnd.
 */
package com.dalterel.ztc.common;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockNewsBean;

/**
 * 咨讯model 公告
 */
public class KChatNewsModel extends CommonModel<StockNewsBean> {

    private String seCode;
    private int belong; //1111新闻，1112公告，1113研报

    KChatNewsModel(BasePresenter<StockNewsBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        try {
            // A parse failure is logged and leaves belong and seCode at their earlier values, and
            // the request still runs.
            belong = Integer.parseInt(args[0]);
            seCode = args[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        // Only NEWS, POST and ResearchReport map to a tab key. Any other belong returns without a request or
        // a callback.
        String tabkey = null;
        if (belong == StockAPI.KCHAT.NEWS) {
            tabkey = "news";
        } else if (belong == StockAPI.KCHAT.POST) {
            tabkey = "announcement";
        } else if (belong == StockAPI.KCHAT.ResearchReport) {
            tabkey = "researchreport";
        } else {
            return;
        }
        Api.get("/hqsecumain/secutab.html")
                .addParams("secucode", seCode)
                .addParams("tabkey", tabkey)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .tag(this);
        Api.getInstance().execute(new JsonCallBack<StockNewsBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(StockNewsBean response) {
                presenter.success(response);
                if (response != null) {
                    // A count of 0 on page 1 gives noData. Otherwise moreEnd fires once the pages
                    // so far cover the count. With a page size of 20 and a count of 45, page 2
                    // gives 40 and nothing fires, while page 3 gives 60 and moreEnd fires. A null
                    // response gets only success.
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
