/*
 * Plugs an NCModel into the shared BasePresenter flow for NCModule results. On success it hides
 * the view's progress bar, then hands the module to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.NCModule;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.NCModel;

public class NCFragmentPresenter extends BasePresenter<NCModule> {

    public NCFragmentPresenter(ICommonView<NCModule> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<NCModule> presenter) {
        return new NCModel(presenter);
    }

    @Override
    public void success(NCModule ncModule) {
        view.hideProgressBar();
        view.success(ncModule);
    }
}
