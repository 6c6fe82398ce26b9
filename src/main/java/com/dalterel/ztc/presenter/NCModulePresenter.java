/*
 * Plugs an NCModuleModel into the shared BasePresenter flow for ModuleBean results. On success it
 * hides the view's progress bar and then forwards the bean to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.ModuleBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.NCModuleModel;

public class NCModulePresenter extends BasePresenter<ModuleBean> {
    public NCModulePresenter(ICommonView<ModuleBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ModuleBean> presenter) {
        return new NCModuleModel(presenter);
    }

    @Override
    public void success(ModuleBean moduleBean) {
        view.hideProgressBar();
        view.success(moduleBean);
    }
}
