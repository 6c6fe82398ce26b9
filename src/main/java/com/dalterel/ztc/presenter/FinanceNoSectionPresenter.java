/*
 * Connects a FinanceNoSectionModel to a view of FinanceDetailNoSectionBean results. getModel
 * builds the model for the given presenter, and success hides the progress bar before the bean
 * reaches the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.FinanceDetailNoSectionBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.FinanceNoSectionModel;

public class FinanceNoSectionPresenter extends BasePresenter<FinanceDetailNoSectionBean> {


    public FinanceNoSectionPresenter(ICommonView<FinanceDetailNoSectionBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<FinanceDetailNoSectionBean> presenter) {
        return new FinanceNoSectionModel(presenter);
    }

    @Override
    public void success(FinanceDetailNoSectionBean financeDetailNoSectionBean) {
        view.hideProgressBar();
        view.success(financeDetailNoSectionBean);
    }


}
