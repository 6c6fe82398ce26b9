/*
 * Presenter that connects a view of InformationTabItemBean topic results to a SearchTopicModel and
 * passes each result it reports on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.SearchTopicModel;

public class SearchTopicPresenter extends BasePresenter<InformationTabItemBean> {
    public SearchTopicPresenter(ICommonView<InformationTabItemBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<InformationTabItemBean> presenter) {
        return new SearchTopicModel(presenter);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        // The view gets the data first, then the progress bar is hidden.
        view.success(informationTabItemBean);
        view.hideProgressBar();
    }
}
