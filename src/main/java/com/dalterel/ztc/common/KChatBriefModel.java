/*
 * Loads one of three company tabs for a security and reports each reply to the presenter it was
 * built with. loadData(String...) stores a belong code and a security code, and loadData() then
 * picks the request from belong. Each request method sets up the call with Api.get and its
 * parameters, then starts it with Api.getInstance().execute. The chain's result is not kept, so
 * the two steps are linked only through Api and must stay in that order. Replies go to
 * presenter.success first, and only the brief and finance replies also signal noData or moreEnd.
 */
package com.dalterel.ztc.common;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.CompanyBean;
import com.dalterel.ztc.bean.StockAPI;

/**
 * 公司简介
 */
public class KChatBriefModel extends CommonModel<CompanyBean> {

    private String seCode;
    private int belong;

    KChatBriefModel(BasePresenter<CompanyBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // If args[0] is not an integer, the exception is logged and both fields keep their earlier
        // values. If args has only one element, belong changes but seCode does not.
        try {
            belong = Integer.parseInt(args[0]);
            seCode = args[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        // Runs even after a parse failure, so the request follows whatever belong and seCode were
        // last set.
        loadData();
    }

    @Override
    public void loadData() {
        // Only Brief, Finance and Warrants send a request. Any other belong, including the default 0,
        // sends nothing and the presenter gets no callback.
        if (belong == StockAPI.KCHAT.Brief) {
            brief();
        } else if (belong == StockAPI.KCHAT.Finance) {
            finance();
        } else if (belong == StockAPI.KCHAT.Warrants) {
            warrant();
        }
    }

    /**
     * 财务指标
     */
    private void finance() {
        Api.get("/hqsecumain/secutab.html")
                .addParams("tabkey", "finance")
                .addParams("secucode", seCode);
        Api.getInstance().execute(new JsonCallBack<CompanyBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(CompanyBean response) {
                // The presenter gets the response before the checks, even when it is null. A null
                // response or an empty list then means noData, and any other reply is treated as
                // the only page through moreEnd.
                presenter.success(response);
                if (response == null) {
                    presenter.noData();
                } else if (response.getList().isEmpty()) {
                    presenter.noData();
                } else {
                    presenter.moreEnd();
                }
            }
        });
    }

    /**
     * 公司简介
     */
    private void brief() {
        Api.get("/hqsecumain/secutab.html")
                .addParams("tabkey", "briefing")
                .addParams("secucode", seCode);
        Api.getInstance().execute(new JsonCallBack<CompanyBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(CompanyBean response) {
                // Same handling as the finance reply: success first, then noData or moreEnd.
                presenter.success(response);
                if (response == null) {
                    presenter.noData();
                } else if (response.getList().isEmpty()) {
                    presenter.noData();
                } else {
                    presenter.moreEnd();
                }
            }
        });
    }

    /**
     * 权证盘面
     */
    private void warrant() {
        // Unlike the other two requests, this one is paged: page comes from the base model and the
        // page size from ApiConfig.
        Api.get("/hqwarrantsummary/getsecuwarrantsummarylist.html")
                .addParams("secucode", seCode)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<CompanyBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(CompanyBean response) {
                // Only success is called here, so no noData or moreEnd follows, whatever the reply
                // holds.
                presenter.success(response);
            }
        });
    }
}
