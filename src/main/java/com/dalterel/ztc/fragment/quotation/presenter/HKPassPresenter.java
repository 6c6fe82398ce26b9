/*
 * Binds HKBean data to a view: getModel supplies a new HKPassModel tied to this presenter, and
 * success hands the response to the view, then hides its progress bar.
 */
package com.dalterel.ztc.fragment.quotation.presenter;

import com.dalterel.ztc.bean.HKBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.fragment.quotation.model.HKPassModel;

public class HKPassPresenter extends BasePresenter<HKBean> {

    public HKPassPresenter(ICommonView<HKBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<HKBean> presenter) {
        return new HKPassModel(presenter);
    }

    @Override
    public void success(HKBean response) {
        // The view receives the data before the progress bar is hidden.
        view.success(response);
        view.hideProgressBar();
    }
}
