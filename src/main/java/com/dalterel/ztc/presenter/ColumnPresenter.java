/*
 * Links a ColumnModel to a view of ColumnBean results. getModel builds the model, and success
 * hands the bean to the view before hiding the progress bar, so the spinner is still up while the
 * view handles the bean.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.ColumnModel;

public class ColumnPresenter extends BasePresenter<ColumnBean> {


    public ColumnPresenter(ICommonView<ColumnBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ColumnBean> presenter) {
        return new ColumnModel(presenter);
    }

    @Override
    public void success(ColumnBean columnBean) {
        view.success(columnBean);
        view.hideProgressBar();
    }


}
