/*
 * Presenter for the stock news lists: getModel builds a KChatNewsModel for this presenter, and
 * success hides the progress bar before passing the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.StockNewsBean;

/**
 * 公告
 */
public class KChatNewsPresenter extends BasePresenter<StockNewsBean> {


    public KChatNewsPresenter(ICommonView<StockNewsBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockNewsBean> presenter) {
        return new KChatNewsModel(presenter);
    }

    @Override
    public void success(StockNewsBean stockNewsBean) {
        view.hideProgressBar();
        view.success(stockNewsBean);
    }
}
