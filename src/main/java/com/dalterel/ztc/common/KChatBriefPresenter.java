/*
 * Presenter for company tab data: getModel supplies a KChatBriefModel bound to this presenter, and
 * success hides the progress bar before passing the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.CompanyBean;

/**
 * 公司简介
 */
public class KChatBriefPresenter extends BasePresenter<CompanyBean> {

    KChatBriefPresenter(ICommonView<CompanyBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<CompanyBean> presenter) {
        return new KChatBriefModel(presenter);
    }

    @Override
    public void success(CompanyBean companyBean) {
        view.hideProgressBar();
        view.success(companyBean);
    }
}
