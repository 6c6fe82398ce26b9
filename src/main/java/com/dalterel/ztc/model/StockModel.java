/*
 * Runs a keyword stock search against the quote server and reports the outcome to the presenter
 * given at construction. loadData(String...) stores the keyword, and loadData() reruns the search
 * with the last stored keyword using the inherited page counter. The request is built in steps on
 * Api and then executed. The response callback passes the result to the presenter and then signals
 * either an empty first page or the end of further pages.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;
import com.zhy.http.okhttp.OkHttpUtils;

public class StockModel extends CommonModel<StockSearchBean> {
    public StockModel(BasePresenter<StockSearchBean> presenter) {
        super(presenter);
    }

    private String searchContent;

    @Override
    public void loadData(String... params) {
        // Only the first argument is read, and it is kept so that a later loadData() call repeats
        // the same search.
        searchContent = params[0];
        loadData();
    }

    @Override
    public void loadData() {
        search();
    }

    public void search() {
        // Drops any request still pending under this model's tag, so a reply to an older keyword
        // cannot reach the presenter after a newer search. The new request is tagged the same way.
        OkHttpUtils.getInstance().cancelTag(this);
        Api.get("/hqstocksearch/searchstock.html").addParams("keywords", searchContent).tag(this);
        String s = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        // The stored token is appended only when present, so a search still goes out without it.
        if (!TextUtils.isEmpty(s)) {
            Api.addGetParams("access_token", s);
        }
        Api.getInstance()
                .execute(new JsonCallBack<StockSearchBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(StockSearchBean response) {
                        // success is called for every reply, including a null one, and before the
                        // end-of-data checks.
                        presenter.success(response);
                        if (response != null) {
                            if (page == 1 && response.getList().isEmpty()) {
                                presenter.noData();
                            } else if (ApiConfig.page_size * page > response.getMore()) {
                                presenter.moreEnd();
                            }
                        }
                    }
                });
    }
}
