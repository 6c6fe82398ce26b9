/*
 * Presenter that uses BriefInDetailModel for paged BriefDetailBean lists. On success it hides the
 * progress indicator before passing the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.BriefDetailBean;

public class BriefInDetailPresenter extends BasePresenter<BriefDetailBean> {
    public BriefInDetailPresenter(ICommonView<BriefDetailBean> view) {
        super(view);

    }

    @Override
    public CommonModel<BriefDetailBean> getModel(BasePresenter<BriefDetailBean> presenter) {
        return new BriefInDetailModel(presenter);
    }

    @Override
    public void success(BriefDetailBean briefDetailBean) {
        view.hideProgressBar();
        view.success(briefDetailBean);
    }
}
