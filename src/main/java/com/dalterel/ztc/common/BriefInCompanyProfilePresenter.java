/*
 * Presenter for the company profile bean. It creates a BriefInCompanyfileModel as its model and,
 * on success, hides the progress indicator and passes the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.BriefCompanyProfileBean;

public class BriefInCompanyProfilePresenter extends BasePresenter<BriefCompanyProfileBean> {
    public BriefInCompanyProfilePresenter(ICommonView<BriefCompanyProfileBean> view) {
        super(view);

    }

    @Override
    public CommonModel<BriefCompanyProfileBean> getModel(BasePresenter<BriefCompanyProfileBean> presenter) {
        return new BriefInCompanyfileModel(presenter);
    }

    @Override
    public void success(BriefCompanyProfileBean briefCompanyProfileBean) {
        view.hideProgressBar();
        view.success(briefCompanyProfileBean);
    }
}
