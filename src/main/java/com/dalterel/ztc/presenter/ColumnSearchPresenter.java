/*
 * Links a ColumnSearchModel to a view of ColumnBean results. getModel creates the model for the
 * presenter passed in, and success gives the bean to the view first and only then hides the
 * progress bar.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.ColumnSearchModel;

public class ColumnSearchPresenter extends BasePresenter<ColumnBean> {


    public ColumnSearchPresenter(ICommonView<ColumnBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ColumnBean> presenter) {
        return new ColumnSearchModel(presenter);
    }

    @Override
    public void success(ColumnBean columnBean) {
        view.success(columnBean);
        view.hideProgressBar();
    }

}
