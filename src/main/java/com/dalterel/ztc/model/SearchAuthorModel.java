/*
 * Searches authors by keyword with paging. loadData stores the words and restarts at page 1, and
 * each reply goes to the presenter with an empty or last-page signal. A cached token is attached
 * whenever one exists, without any login check.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.SearchAuthorBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * 搜索作者数据
 */
public class SearchAuthorModel extends CommonModel<SearchAuthorBean> {

    /**
     * Keyword from objs[0], reused for every later page.
     */
    private String searchContent;

    public SearchAuthorModel(BasePresenter<SearchAuthorBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        searchContent = objs[0];
        this.page = 1;
        loadData();
    }

    @Override
    public void loadData() {
        requestData();
    }


    /**
     * Rebuilt for each page, using the current page value.
     */
    private void requestData() {
        Api.get("/author/getauthorlistbywords.html")
                .addParams("words", searchContent)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        // TextUtils.isEmpty treats both null and "" as absent, so only a stored token is sent.
        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        if(!TextUtils.isEmpty(access_token)) {
            Api.addGetParams("access_token", access_token);
        }

        Api.getInstance().execute(new JsonCallBack<SearchAuthorBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(SearchAuthorBean response) {
                // Passed on before the null check, so null replies reach success too.
                presenter.success(response);
                if (response != null) {
                     // With 20 rows per page, page 3 ends paging for a count of 59 and for exactly
                     // 60.
                     if (page == 1 && response.getList().isEmpty())
                        presenter.noData();
                    else if (ApiConfig.page_size * page >= response.getCount())
                        presenter.moreEnd();
                }
            }
        });
    }

}
