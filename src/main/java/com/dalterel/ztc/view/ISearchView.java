/*
 * Search view callbacks for results and popular searches, plus switching between cached and search
 * lists.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.bean.PopularSearchBean;

/**
 * 搜索view
 *
 */

public interface ISearchView extends BaseView{
    void searchSuccess(InformationTabItemBean result);

    void popularData(PopularSearchBean result);

    void showCacheList();

    void showSearchList();
}
