/*
 * Pairs a FinanceModel with a view that expects FinanceDetailBean data. getModel creates the model
 * for the presenter passed in, and each result handed to success hides the progress bar and is
 * then given to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.FinanceDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.FinanceModel;

public class FinancePresenter extends BasePresenter<FinanceDetailBean> {


    public FinancePresenter(ICommonView<FinanceDetailBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<FinanceDetailBean> presenter) {
        return new FinanceModel(presenter);
    }

    @Override
    public void success(FinanceDetailBean financeDetailBean) {
        view.hideProgressBar();
        view.success(financeDetailBean);
    }


}
