/*
 * Presenter for finance data: getModel builds a KChatFinanceModel for this presenter, and success
 * hides the progress bar, then passes the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.FinanceBean;

/**
 * 财务指标
 */
public class KChatFinancePresenter extends BasePresenter<FinanceBean> {

    KChatFinancePresenter(ICommonView<FinanceBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<FinanceBean> presenter) {
        return new KChatFinanceModel(presenter);
    }

    @Override
    public void success(FinanceBean financeBean) {
        view.hideProgressBar();
        view.success(financeBean);
    }
}
