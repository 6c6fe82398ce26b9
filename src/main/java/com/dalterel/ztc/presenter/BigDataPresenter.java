/*
 * Binds a view that shows a list of BigDataBean items to the BigDataModel that getModel supplies
 * to the base presenter.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.BigDataBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.BigDataModel;

import java.util.List;

public class BigDataPresenter extends BasePresenter<List<BigDataBean>> {
    public BigDataPresenter(ICommonView<List<BigDataBean>> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<List<BigDataBean>> presenter) {
        return new BigDataModel(presenter);
    }

    @Override
    public void success(List<BigDataBean> bigDataBeanList) {
        // Ends both loading indicators before handing the list to the view.
        view.hideProgressBar();
        view.moreEnd();
        view.success(bigDataBeanList);
    }
}
