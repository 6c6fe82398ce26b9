/*
 * Presenter for a QuotationTabBean list served by AHModel. Besides passing results to the view, it
 * offers order, which shows the progress bar and hands the sort order to the model.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.common.AHModel;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class TabAHPresenter extends BasePresenter<QuotationTabBean> {

    public TabAHPresenter(ICommonView<QuotationTabBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QuotationTabBean> presenter) {
        return new AHModel(presenter);
    }



    @Override
    public void success(QuotationTabBean quotationTabBean) {
        view.hideProgressBar();
        view.success(quotationTabBean);
    }
    public void order(String order) {
        // When the model is not an AHModel, nothing happens and no progress bar appears. Otherwise
        // the bar shown here stays up until success hides it.
        if (model instanceof AHModel) {
            view.showProgressBar();

            ((AHModel)model).order(order);
        }
    }
}
