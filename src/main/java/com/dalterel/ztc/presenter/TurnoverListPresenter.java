/*
 * Connects a view that expects a QuotationTabBean to a TurnoverListModel. getModel builds the
 * model around this presenter, and success hides the view's progress bar before passing the
 * received bean on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.TurnoverListModel;

public class TurnoverListPresenter extends BasePresenter<QuotationTabBean> {
    public TurnoverListPresenter(ICommonView<QuotationTabBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QuotationTabBean> presenter) {
        return new TurnoverListModel(presenter);
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        view.hideProgressBar();
        view.success(quotationTabBean);
    }
}
