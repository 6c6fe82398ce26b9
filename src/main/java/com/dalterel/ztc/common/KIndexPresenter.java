package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.KIndexBean;

/**
 * Presenter for KIndexModel replies: it creates that model and, on success, hides the progress bar
 * before passing the bean to the view.
 */
public class KIndexPresenter extends BasePresenter<KIndexBean> {
    KIndexPresenter(ICommonView<KIndexBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<KIndexBean> presenter) {
        return new KIndexModel(presenter);
    }

    @Override
    public void success(KIndexBean indexBean) {
        view.hideProgressBar();
        view.success(indexBean);
    }
}
