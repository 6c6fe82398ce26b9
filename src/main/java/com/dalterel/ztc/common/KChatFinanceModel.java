/*
 * Requests the finance tab for one security and hands the reply to the presenter, which then gets
 * noData or moreEnd.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.FinanceBean;

/**
 * 财务指标
 */
public class KChatFinanceModel extends CommonModel<FinanceBean> {

    private String seCode;

    KChatFinanceModel(BasePresenter<FinanceBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // args[0] is read without a guard, so a call with no arguments throws before any request
        // is sent.
        seCode = args[0];
        loadData();
    }

    @Override
    public void loadData() {
        finance();
    }

    private void finance() {
        Api.get("/hqsecumain/secutab.html")
                .addParams("tabkey", "finance")
                .addParams("secucode", seCode);
        Api.getInstance().execute(new JsonCallBack<FinanceBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(FinanceBean response) {
                presenter.success(response);
                // Only a null response or a null list counts as no data. An empty list still ends
                // in moreEnd.
                if (response == null || response.getList() == null) {
                    presenter.noData();
                } else {
                    presenter.moreEnd();
                }
            }
        });
    }
}
