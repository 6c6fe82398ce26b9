/*
 * Fetches one BriefCompanyProfileBean for a security code in a single unpaged request. A non-null
 * response is passed to the presenter, and errors go to presenter.error.
 */
package com.dalterel.ztc.common;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.BriefCompanyProfileBean;

public class BriefInCompanyfileModel extends CommonModel<BriefCompanyProfileBean> {


    BriefInCompanyfileModel(BasePresenter<BriefCompanyProfileBean> presenter) {
        super(presenter);
    }
    private String belong, seCuCode;

    @Override
    public void loadData(String... paras) {
        // Expects the parameters as belong, then the security code. With fewer than two, the index
        // error is logged and any field not reached keeps its earlier value.
        try {
            belong = paras[0];
            seCuCode = paras[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();

    }

    @Override
    public void loadData() {
        String path = "/hqstockarchives/getstockarchives.html";
        // Only the security code is sent.
        Api.get(path).addParams("secucode", seCuCode);

        Api.getInstance().execute(new JsonCallBack<BriefCompanyProfileBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }


            @Override
            public void onResponse(final BriefCompanyProfileBean response) {

                if (response != null) {
                    presenter.success(response);
                }
            }

        });

    }

}
