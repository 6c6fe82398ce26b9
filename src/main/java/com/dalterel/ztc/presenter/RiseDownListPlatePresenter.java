/*
 * Presenter that connects a view of QuotationTabPlateBean data to a RiseDownListPlateModel built
 * around it, and passes each result the model reports on to that view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.QuotationTabPlateBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.RiseDownListPlateModel;

public class RiseDownListPlatePresenter extends BasePresenter<QuotationTabPlateBean> {

    public RiseDownListPlatePresenter(ICommonView<QuotationTabPlateBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QuotationTabPlateBean> presenter) {
        return new RiseDownListPlateModel(presenter);
    }



    @Override
    public void success(QuotationTabPlateBean quotationTabPlateBean) {
        // Hiding comes first, so the view's success handler runs after the loading indicator is
        // gone.
        view.hideProgressBar();
        view.success(quotationTabPlateBean);
    }
}
