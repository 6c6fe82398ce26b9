/*
 * Presenter that connects a view of IndexBean data to an IndexModel and passes each result it
 * reports on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.IndexModel;

public class TabIndexPresenter extends BasePresenter<IndexBean> {
    public TabIndexPresenter(ICommonView<IndexBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<IndexBean> presenter) {
        return new IndexModel(presenter);
    }

    @Override
    public void success(IndexBean indexBean) {
        // Here the view gets the data before the progress bar is hidden.
        view.success(indexBean);
        view.hideProgressBar();
    }
}
