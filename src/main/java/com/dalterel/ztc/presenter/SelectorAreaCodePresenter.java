/*
 * Presenter that connects an area-code selector view to an AreaCodeModel and passes each AreaCode
 * the model reports on to that view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.AreaCode;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.AreaCodeModel;

public class SelectorAreaCodePresenter extends BasePresenter<AreaCode> {

    public SelectorAreaCodePresenter(ICommonView<AreaCode> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<AreaCode> presenter) {
        return new AreaCodeModel(presenter);
    }



    @Override
    public void success(AreaCode areaCode) {
        // The progress bar is hidden before the view receives the codes.
        view.hideProgressBar();
        view.success(areaCode);
    }
}
