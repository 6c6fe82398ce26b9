/*
 * Stock search view; empty or missing results go to searchSuccessEmpty instead.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.StockSearchBean;

/**
 * 搜索view2
 */

public interface ISearchView2 extends BaseView{

    void init();
    void searchSuccess(StockSearchBean result);
    void searchSuccessEmpty();
    void getOptional();
}
