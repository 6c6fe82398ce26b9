/*
 * Connects an ISearchView to a SearchModel that calls back into it. init shows the cached list and
 * fetches hot keywords, while search shows progress and queries by category and keyword. The model
 * reports back through searchSuccess, searchCache or searchFail.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.bean.PopularSearchBean;
import com.dalterel.ztc.model.SearchModel;
import com.dalterel.ztc.view.ISearchView;

/**
 * 驱动Model完成Model层的逻辑，是桥梁，同时更新完毕的数据返回给View显示
 */
public class SearchPresenter {

    private ISearchView searchView;
    private SearchModel model;

    public SearchPresenter(ISearchView searchView) {
        this.searchView = searchView;
        model = new SearchModel(this);
    }

    public void init(){
        searchView.showCacheList();
        model.init();
    }
    public void search(int currentCategory, String searchContent) {
        searchView.showProgressBar();
        model.search(currentCategory, searchContent);
    }

    public void searchSuccess(InformationTabItemBean response) {
        searchView.hideProgressBar();
        // Switches the view away from the cached list that init showed before the results are
        // displayed.
        searchView.showSearchList();
        searchView.searchSuccess(response);
    }

    /**
     * Handles failures from both the search and the hot keyword requests.
     */
    public void searchFail(String msg) {
        searchView.hideProgressBar();
        searchView.showMessage(msg);
    }

    public void searchCache(PopularSearchBean popularSearchBean) {
        searchView.hideProgressBar();
        searchView.popularData(popularSearchBean);
    }

    public void onLoadMore() {
        model.onLoadMore();
    }

    public void onRefresh() {
        model.onRefresh();
    }

    /**
     * Drops pending search requests only.
     */
    public void cancel() {
        model.cancel();
    }
}
