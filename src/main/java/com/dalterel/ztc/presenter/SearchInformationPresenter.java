/*
 * Presenter that connects a view of InformationTabItemBean search results to a
 * SearchInformationModel and passes each result it reports on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.SearchInformationModel;

public class SearchInformationPresenter extends BasePresenter<InformationTabItemBean> {
    public SearchInformationPresenter(ICommonView<InformationTabItemBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<InformationTabItemBean> presenter) {
        return new SearchInformationModel(presenter);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        // The data reaches the view first, and the progress bar is hidden after that.
        view.success(informationTabItemBean);
        view.hideProgressBar();
    }
}
