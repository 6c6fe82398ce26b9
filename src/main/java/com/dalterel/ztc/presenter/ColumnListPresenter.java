/*
 * Drives a ColumnListModel for a view of ColumnBean results. success hides the progress bar, then
 * passes the bean on.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.ColumnListModel;

public class ColumnListPresenter extends BasePresenter<ColumnBean> {


    public ColumnListPresenter(ICommonView<ColumnBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ColumnBean> presenter) {
        return new ColumnListModel(presenter);
    }

    @Override
    public void success(ColumnBean columnBean) {
        view.hideProgressBar();
        view.success(columnBean);
    }

    /**
     * Forwards the arguments unchanged to the model's loadData. It shows no progress bar itself,
     * so a caller that wants one must show it first.
     */
    public void loadCateData(String... paras) {
        model.loadData(paras);
    }
}
