/*
 * Presenter for the shareholder detail screen: it supplies BriefInMajorShareholderDetailModel as
 * its model. On success it stops the view's loading indicators before handing the bean to the
 * view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.BriefMajorShareholderDetailBean;

public class BriefInMajorShareholderDetailPresenter extends BasePresenter<BriefMajorShareholderDetailBean> {

    public BriefInMajorShareholderDetailPresenter(ICommonView<BriefMajorShareholderDetailBean> view) {
        super(view);
    }

    @Override
    public CommonModel<BriefMajorShareholderDetailBean> getModel(BasePresenter<BriefMajorShareholderDetailBean> presenter) {
        return new BriefInMajorShareholderDetailModel(presenter);
    }

    @Override
    public void success(BriefMajorShareholderDetailBean briefMajorShareholderDetailBean) {
        // Progress is hidden first, so the view leaves its loading state before the data is shown.
        view.hideProgressBar();
        view.success(briefMajorShareholderDetailBean);

    }

}
