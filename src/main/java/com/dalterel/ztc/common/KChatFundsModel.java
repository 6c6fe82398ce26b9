/*
 * Requests the funds tab for one security and passes the reply to the presenter.
 * loadData(String...) takes the security code from args[0].
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.FundsBean;

/**
 * 资金 title下面详情
 */
public class KChatFundsModel extends CommonModel<FundsBean> {

    private String seCode;

    KChatFundsModel(BasePresenter<FundsBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        seCode = args[0];
        loadData();
    }

    @Override
    public void loadData() {
        funds();
    }

    private void funds() {
        // The pending request is cancelled before the new one is built, and the new request is
        // tagged with this model.
        cancelRequest();
        Api.get("/hqsecumain/secutab.html")
                .addParams("tabkey", "funds")
                .addParams("secucode", seCode)
                .tag(this);
        Api.getInstance().execute(new JsonCallBack<FundsBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(FundsBean response) {
                // Only success is called here, so this model never signals noData or moreEnd.
                presenter.success(response);
            }
        });
    }
}
