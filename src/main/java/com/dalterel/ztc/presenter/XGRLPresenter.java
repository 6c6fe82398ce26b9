/*
 * Follows the same presenter pattern for XGRLBean. getModel returns an XGRLModel constructed with
 * this presenter, and success clears the view's progress bar, then hands the bean to the view's
 * success method.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.XGRLBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.XGRLModel;

public class XGRLPresenter extends BasePresenter<XGRLBean> {

    public XGRLPresenter(ICommonView<XGRLBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<XGRLBean> xgrlBeanBasePresenter) {
        return new XGRLModel(xgrlBeanBasePresenter);
    }

    @Override
    public void success(XGRLBean xgrlBean) {
        view.hideProgressBar();
        view.success(xgrlBean);
    }
}
