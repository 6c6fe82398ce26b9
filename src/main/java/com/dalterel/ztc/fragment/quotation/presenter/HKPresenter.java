/*
 * Supplies an HKModel for its loads and, on success, passes the finished HKBean to the view and
 * then hides the progress bar.
 */
package com.dalterel.ztc.fragment.quotation.presenter;

import com.dalterel.ztc.bean.HKBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.fragment.quotation.model.HKModel;

public class HKPresenter extends BasePresenter<HKBean> {

    public HKPresenter(ICommonView<HKBean> view) {
        super(view);
    }

    /**
     * HKModel stores results only when its presenter is an HKPresenter, so the presenter passed in
     * here must be one for the chain to advance.
     */
    @Override
    public CommonModel getModel(BasePresenter<HKBean> presenter) {
        return new HKModel(presenter);
    }

    @Override
    public void success(HKBean hkBean) {
        view.success(hkBean);
        view.hideProgressBar();
    }
}
