/*
 * Pairs a CollectionTabModel with a view of InformationTabItemBean results. getModel builds the
 * model around the presenter passed in, and success hides the progress bar before handing the bean
 * to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.CollectionTabModel;

public class CollectionTabPresenter extends BasePresenter<InformationTabItemBean> {

    public CollectionTabPresenter(ICommonView<InformationTabItemBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<InformationTabItemBean> presenter) {
        return new CollectionTabModel(presenter);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        // Because the bar is hidden first, the view's success handler runs with the spinner
        // already gone.
        view.hideProgressBar();
        view.success(informationTabItemBean);
    }


}
