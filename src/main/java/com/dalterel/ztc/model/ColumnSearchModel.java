/*
 * Searches special columns by keyword, one page at a time. A call with parameters sets the keyword
 * and restarts at page 1, while the plain loadData repeats the search at the current page. Each
 * request first calls cancelRequest, optionally adds the cached access token, and reports the
 * result to the presenter, skipping responses that carry no list.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * describe：专栏搜索
 */

public class ColumnSearchModel extends CommonModel<ColumnBean> {

//    按关键字查找专栏
//    URL:/v1/specialcolumn/searchspecialcolumn.html
//    请求方式:get
//    请求参数
//      words:关键字
//      access_token：令牌
//      page：页码
//      page_size：每页条数

    private String words;
    public ColumnSearchModel(BasePresenter<ColumnBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        page = 1;
        // params[0] is required; an empty array throws before any request is made.
        words = params[0];
        loadData();
    }

    @Override
    public void loadData() {
        requestData();
    }

    private void requestData() {
        cancelRequest();
        Api.get("/v1/specialcolumn/searchspecialcolumn.html").
                tag(this).
                addParams("words", words).
                addParams(ApiConfig.pageKey, String.valueOf(page)).
                addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");

        // The token is optional here: with none cached, the search still runs without it.
        if (!TextUtils.isEmpty(access_token)) {
            Api.addGetParams("access_token", access_token);
        }

        Api.getInstance().
                execute(new JsonCallBack<ColumnBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(ColumnBean response) {
                        if (response == null || response.getList() == null) {
                            return;
                        }
                        presenter.success(response);
                        // noData is only for an empty first page. For example, with a page size of
                        // 10, an empty page 1 reports no data, while page 3 with a count of 25
                        // reports moreEnd because 30 >= 25.
                        if ((page == 1) && (response.getList().isEmpty())) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                });
    }

}
