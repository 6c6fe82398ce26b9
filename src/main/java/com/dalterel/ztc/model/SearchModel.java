/*
 * Runs keyword searches and the hot keyword fetch for SearchPresenter, reporting back through
 * searchSuccess, searchCache or searchFail. search stores the keyword and category and resets
 * paging; onLoadMore and onRefresh reuse the stored values, so search has to run first. Search
 * requests carry this model as their tag so that cancel can drop them, while the hot keyword
 * request has no tag.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.bean.PopularSearchBean;
import com.dalterel.ztc.presenter.SearchPresenter;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 刷新、加载更多、下拉刷新、请求数据
 */
public class SearchModel {

    private SearchPresenter presenter;
    /**
     * Page index starting at 1; search and onRefresh reset it to 1, and onLoadMore adds one before
     * it requests.
     */
    private int page = 1;
    private String searchContent;
    /**
     * A value of 1 selects the content list search, and any other value selects the special list
     * search, so 2 requests the contentspecial path.
     */
    private int currentCategory;

    public SearchModel(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public void search(int currentCategory, String searchContent) {
        page = 1;
        this.searchContent = searchContent;
        this.currentCategory = currentCategory;
        requestData();
    }

    public void onLoadMore() {
        page++;
        requestData();
    }

    public void onRefresh() {
        page = 1;
        requestData();
    }

    /**
     * Cancels only the requests tagged with this instance, which are the search requests from
     * requestData.
     */
    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void requestData() {
        String path;
        if (currentCategory == 1)
            path = "/content/getcontentlistbywords.html";
        else
            path = "/contentspecial/getspeciallistbywords.html";

        Api.get(path)
                .addParams("words", searchContent)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .tag(this);//给这次请求添加TAG，设置TAG名字为当前的this对象
        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.searchFail(msg);
            }

            @Override
            public void onResponse(InformationTabItemBean response) {
                presenter.searchSuccess(response);
            }
        });
    }

    public void init() {
        Api.get("/searchkeyword/gethotkeywords.html")
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<PopularSearchBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.searchFail(msg);
            }

            @Override
            public void onResponse(PopularSearchBean response) {
                // A null response or a null list is dropped with no call to the presenter.
                if (response != null && response.getList() != null)
                    presenter.searchCache(response);
            }
        });
    }
}
