/*
 * Ties a common view to a SearchTempModel for paged keyword searches. Only success is customised
 * here, so errors follow BasePresenter's handling.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.SearchTempModel;

public class SearchTempPresenter extends BasePresenter<InformationTabItemBean> {


    public SearchTempPresenter(ICommonView<InformationTabItemBean> view) {
        super(view);
    }

    /**
     * Each call builds a new model bound to the given presenter, with its own stored keyword,
     * category and page.
     */
    @Override
    public CommonModel getModel(BasePresenter<InformationTabItemBean> presenter) {
        return new SearchTempModel(presenter);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        view.hideProgressBar();
        view.success(informationTabItemBean);
    }
}
