/*
 * Links a FootPrintModel to a view of FootPrintBean results. getModel creates the model, and
 * success first hides the progress bar, then passes the bean to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.FootPrintBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.FootPrintModel;

public class FootPrintPresenter extends BasePresenter<FootPrintBean> {


    public FootPrintPresenter(ICommonView<FootPrintBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<FootPrintBean> presenter) {
        return new FootPrintModel(presenter);
    }

    @Override
    public void success(FootPrintBean footPrintBean) {
        view.hideProgressBar();
        view.success(footPrintBean);
    }


}
