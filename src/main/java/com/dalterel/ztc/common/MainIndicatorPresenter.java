/*
 * Pairs a MainIndicatorModel with the view; on success the progress bar is hidden before the bean
 * reaches the view, even for a null bean.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.MainIndicatorBean;

public class MainIndicatorPresenter extends BasePresenter<MainIndicatorBean> {

    public MainIndicatorPresenter(ICommonView<MainIndicatorBean> view) {
        super(view);
    }

    @Override
    public CommonModel<MainIndicatorBean> getModel(BasePresenter<MainIndicatorBean> presenter) {
        return new MainIndicatorModel(presenter);
    }

    @Override
    public void success(MainIndicatorBean mainIndicatorBean) {
        view.hideProgressBar();
        view.success(mainIndicatorBean);
    }
}
