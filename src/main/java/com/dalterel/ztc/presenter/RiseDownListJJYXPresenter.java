/*
 * Plugs a RiseDownListJJYXModel into the shared BasePresenter flow for QuotationTabBean results.
 * When the model reports success, the view's progress bar is hidden and the bean is then forwarded
 * to the view unchanged.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.RiseDownListJJYXModel;

public class RiseDownListJJYXPresenter extends BasePresenter<QuotationTabBean> {
    public RiseDownListJJYXPresenter(ICommonView<QuotationTabBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QuotationTabBean> presenter) {
        return new RiseDownListJJYXModel(presenter);
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        view.hideProgressBar();
        view.success(quotationTabBean);
    }
}
