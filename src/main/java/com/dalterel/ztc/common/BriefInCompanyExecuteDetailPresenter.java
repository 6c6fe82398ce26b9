/*
 * Presenter for BriefCompanyExecuteDetailBean data. It creates a BriefInExecuteDetailModel as its
 * model and, on success, hides the progress indicator before passing the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.BriefCompanyExecuteDetailBean;

public class BriefInCompanyExecuteDetailPresenter extends BasePresenter<BriefCompanyExecuteDetailBean> {
    public BriefInCompanyExecuteDetailPresenter(ICommonView<BriefCompanyExecuteDetailBean> view) {
        super(view);

    }

    @Override
    public CommonModel<BriefCompanyExecuteDetailBean> getModel(BasePresenter<BriefCompanyExecuteDetailBean> presenter) {
        return new BriefInExecuteDetailModel(presenter);
    }

    @Override
    public void success(BriefCompanyExecuteDetailBean briefCompanyExecuteDetailBean) {
        view.hideProgressBar();
        view.success(briefCompanyExecuteDetailBean);
    }
}
