/*
 * Presenter for Plate data served by PlateModel. Besides passing results to the view, it offers
 * sortPlate, which shows the progress bar and asks the model to sort.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.PlateModel;

public class TabPlatePresenter extends BasePresenter<Plate> {

    public TabPlatePresenter(ICommonView<Plate> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<Plate> presenter) {
        return new PlateModel(presenter);
    }



    @Override
    public void success(Plate plate) {
        view.hideProgressBar();
        view.success(plate);
    }

    public void sortPlate() {
        // When the model is not a PlateModel, sortPlate does nothing and shows no progress bar.
        // Otherwise success hides the bar once the model reports data.
        if (model instanceof PlateModel) {
            view.showProgressBar();
            ((PlateModel)model).sortPlate();
        }
    }
}
