/*
 * Loads global index data, either the summary list or a detail list chosen by list_key, and passes
 * the parsed list to the presenter. The varargs loadData records which request to make and then
 * runs index_global. That method builds the GET request, adds the stored access token for
 * logged-in users and executes it. A non-null list leads to presenter success and then moreEnd.
 */
package com.dalterel.ztc.common;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.IndexGlobalBean;
import com.dalterel.ztc.util.ACache;

import java.util.List;

public class IndexGlobalModel extends CommonModel<List<IndexGlobalBean>> {
    private String from = "index_global";
    private String list_key;

    public IndexGlobalModel(BasePresenter<List<IndexGlobalBean>> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        try {
            // Only the value "index_global" selects the summary endpoint. Any other first argument
            // selects the detail endpoint with list_key, which stays null if no second argument
            // was given.
            from = args[0];
            list_key = args[1];
        } catch (Exception e) {
            Logger.d("");
        }
        loadData();
    }

    @Override
    public void loadData() {
        index_global();
    }


    private void index_global() {
        if (from.equals("index_global"))
            Api.get("/hqindex/getglobalindex.html");
        else {
            Api.get("/hqindex/getglobalindexdetail.html")
                    .addParams("list_key", list_key);
        }
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext())
                    .getAsString("access_token_New"));
        Api.getInstance().execute(new JsonListCallBack<IndexGlobalBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(List<IndexGlobalBean> object) {
                if (object != null) {
                    presenter.success(object);
                    presenter.moreEnd();
                }
            }
        });
    }
}
