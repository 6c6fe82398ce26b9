/*
 * Presenter that connects a view of QuotationTabBean data to a RiseDownListModel built around it,
 * and passes each result the model reports on to that view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.RiseDownListModel;

public class RiseDownListPresenter extends BasePresenter<QuotationTabBean> {

    public RiseDownListPresenter(ICommonView<QuotationTabBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QuotationTabBean> presenter) {
        return new RiseDownListModel(presenter);
    }



    @Override
    public void success(QuotationTabBean quotationTabBean) {
        // The progress bar is hidden before the view receives the data.
        view.hideProgressBar();
        view.success(quotationTabBean);
    }
}
