/*
 * Base for presenter models; it holds the page number and refresh flag that refresh and load-more
 * change before reloading.
 */
package com.dalterel.ztc.common;

import com.zhy.http.okhttp.OkHttpUtils;

public abstract class CommonModel<T> {
    protected BasePresenter<T> presenter;
    protected int page = 1;
    protected boolean isRefresh = true;

    public CommonModel(BasePresenter<T> presenter) {
        this.presenter = presenter;
    }

    public abstract void loadData();

    public abstract void loadData(String... args);

    public void onLoadMore() {
        // Example: from page 1, onLoadMore sets page to 2 and isRefresh to false, then loadData
        // runs.
        page++;
        isRefresh = false;
        loadData();
    }

    public void onRefresh() {
        page = 1;
        isRefresh = true;
        loadData();
    }

    public void cancelRequest() {
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
