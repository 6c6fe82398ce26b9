/*
 * Presenter that connects a view of a List of IndexGlobalBean to an IndexGlobalModel and passes
 * each list the model reports on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.IndexGlobalBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.IndexGlobalModel;

import java.util.List;

public class TabIndexGlobalPresenter extends BasePresenter<List<IndexGlobalBean>> {
    public TabIndexGlobalPresenter(ICommonView<List<IndexGlobalBean>> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<List<IndexGlobalBean>> presenter) {
        return new IndexGlobalModel(presenter);
    }

    @Override
    public void success(List<IndexGlobalBean> indexGlobalBeanList) {
        // The progress bar is cleared before the list reaches the view, and the list is passed on
        // as received.
        view.hideProgressBar();
        view.success(indexGlobalBeanList);
    }
}
