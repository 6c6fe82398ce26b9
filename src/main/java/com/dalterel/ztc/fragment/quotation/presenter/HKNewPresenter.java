/*
 * Binds HKNewBean data to a view: getModel supplies a new HKNewModel tied to this presenter, and
 * success hands the response to the view, then hides its progress bar.
 */
package com.dalterel.ztc.fragment.quotation.presenter;

import com.dalterel.ztc.bean.HKNewBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.fragment.quotation.model.HKNewModel;

public class HKNewPresenter extends BasePresenter<HKNewBean> {

    public HKNewPresenter(ICommonView<HKNewBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<HKNewBean> presenter) {
        return new HKNewModel(presenter);
    }

    @Override
    public void success(HKNewBean response) {
        // The view receives the data before the progress indicator is removed.
        view.success(response);
        view.hideProgressBar();
    }

}
