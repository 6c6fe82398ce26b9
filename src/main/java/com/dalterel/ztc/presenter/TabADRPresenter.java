/*
 * Presenter for a QuotationTabBean list served by ADRModel. Besides passing results to the view,
 * it offers order, which shows the progress bar and hands the sort order to the model.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.common.ADRModel;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class TabADRPresenter extends BasePresenter<QuotationTabBean> {

    public TabADRPresenter(ICommonView<QuotationTabBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QuotationTabBean> presenter) {
        return new ADRModel(presenter);
    }



    @Override
    public void success(QuotationTabBean quotationTabBean) {
        view.hideProgressBar();
        view.success(quotationTabBean);
    }
    public void order(String order) {
        // The instanceof check makes order a silent no-op, with no progress bar shown, when the
        // model is not an ADRModel. Otherwise success hides the bar shown here once the model
        // reports data.
        if (model instanceof ADRModel) {
            view.showProgressBar();

            ((ADRModel)model).order(order);
        }
    }
}
