/*
 * Presenter that connects a view of OptionalBeanNews to the shared OptionalModel class from the
 * common package and passes each result it reports on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.OptionalBeanNews;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.OptionalModel;

public class TabOptionalPresenter extends BasePresenter<OptionalBeanNews> {

    public TabOptionalPresenter(ICommonView<OptionalBeanNews> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<OptionalBeanNews> presenter) {
        return new OptionalModel(presenter);
    }



    @Override
    public void success(OptionalBeanNews optionalBeanNews) {
        // The progress bar is hidden before the view receives the data.
        view.hideProgressBar();
        view.success(optionalBeanNews);
    }

}
