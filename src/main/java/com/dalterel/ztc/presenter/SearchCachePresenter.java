/*
 * Ties a common view to a SearchCacheModel for hot search keywords. Only success is customised
 * here, so errors follow BasePresenter's handling.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.PopularSearchBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.SearchCacheModel;

public class SearchCachePresenter extends BasePresenter<PopularSearchBean> {


    public SearchCachePresenter(ICommonView<PopularSearchBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<PopularSearchBean> presenter) {
        return new SearchCacheModel(presenter);
    }

    /**
     * SearchCacheModel calls this only when the response and its list are both non-null.
     */
    @Override
    public void success(PopularSearchBean popularSearchBean) {
        view.hideProgressBar();
        view.success(popularSearchBean);
    }
}
