/*
 * Plugs a RiseDownListGaiNianModel into the shared BasePresenter flow for Plate results. On
 * success it hides the view's progress bar and then forwards the Plate to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.RiseDownListGaiNianModel;

public class RiseDownListGaiNianPresenter extends BasePresenter<Plate> {


    public RiseDownListGaiNianPresenter(ICommonView<Plate> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<Plate> presenter) {
        return new RiseDownListGaiNianModel(presenter);
    }

    @Override
    public void success(Plate plate) {
        view.hideProgressBar();
        view.success(plate);
    }
}
