/*
 * Mediates a stock search between ISearchView2 and SearchModel2: search shows progress and
 * forwards the parameters, and the model reports back through error or success, each of which
 * hides progress first. A result with a null or empty list goes to a separate empty-state
 * callback.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.model.SearchModel2;
import com.dalterel.ztc.view.ISearchView2;

public class SearchPresenter2 implements GeneralPresenter<StockSearchBean> {
    private ISearchView2 searchView;
    private SearchModel2 model;

    public SearchPresenter2(ISearchView2 searchView) {
        this.searchView = searchView;
        this.model = new SearchModel2(this);
    }

    public void search(String... params) {
        searchView.showProgressBar();
        model.search(params);
    }


    @Override
    public void error(String msg) {
        searchView.hideProgressBar();
        searchView.showMessage(msg);
    }

    @Override
    public void success(StockSearchBean stockSearchBean) {
        searchView.hideProgressBar();
        // A null bean, a null list and an empty list all count as no results.
        if (stockSearchBean == null || stockSearchBean.getList() == null || stockSearchBean.getList().isEmpty()) {
            searchView.searchSuccessEmpty();
        } else {
            searchView.searchSuccess(stockSearchBean);
        }
    }

    public void getOptional() {
        searchView.getOptional();
    }

    public void cancelRequest(){
        model.cancelRequest();
    }
}
