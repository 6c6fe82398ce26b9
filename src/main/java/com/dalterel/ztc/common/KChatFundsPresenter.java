package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.FundsBean;

/**
 * Presenter for funds data: getModel builds a KChatFundsModel for this presenter, and success
 * hides the progress bar before handing the bean to the view.
 */
public class KChatFundsPresenter extends BasePresenter<FundsBean> {

    KChatFundsPresenter(ICommonView<FundsBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<FundsBean> presenter) {
        return new KChatFundsModel(presenter);
    }

    @Override
    public void success(FundsBean fundsBean) {
        view.hideProgressBar();
        view.success(fundsBean);
    }
}
