/*
 * Fetches one page of the logged-in user's browsing history and reports it to the presenter, with
 * empty-list and last-page signals. Api.get and its addParams set up the request, and the
 * following Api.getInstance().execute call sends it. The callback forwards an error message, or it
 * forwards the bean and then, when a list is present, raises noData or moreEnd.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.FootPrintBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

public class FootPrintModel extends CommonModel<FootPrintBean> {

    public FootPrintModel(BasePresenter<FootPrintBean> presenter) {
        super(presenter);
    }


    /**
     * The extra arguments are ignored, and page is not reset, so both overloads request the
     * current page.
     */
    @Override
    public void loadData(String... data) {

        loadData();
    }

    @Override
    public void loadData() {

        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        Api.get("/content/getuserhistory.html").addParams("access_token", access_token)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .tag(this)
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        Api.getInstance().execute(new JsonCallBack<FootPrintBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(FootPrintBean b) {

                // success is called first with whatever bean arrives, including null; the checks
                // below only add list-state signals.
                presenter.success(b);
                if (b != null && b.getList() != null) {

                    // Worked example: with a page size of 10 and a count of 25, page 3 gives 30 >=
                    // 25, so moreEnd fires. Page 1 with a count of 0 gives noData instead.
                    if (page == 1 && b.getCount() == 0) {
                        presenter.noData();
                    } else if (page * ApiConfig.page_size >= b.getCount()) {
                        presenter.moreEnd();
                    }

                }
            }
        });
    }


}
