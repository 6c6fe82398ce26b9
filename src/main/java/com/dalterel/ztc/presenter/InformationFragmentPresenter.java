/*
 * Loads and saves the tab list for an information screen. navigation shows a progress bar and asks
 * the InformationFragmentModel, and the results come back through success or error, both of which
 * hide the bar. saveNavigation sends a navigation string to the model without any progress bar,
 * and saveNavigationSuccess tells the view. cancel is forwarded to the model.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.TabBean;
import com.dalterel.ztc.model.InformationFragmentModel;
import com.dalterel.ztc.view.IInformationView;

import java.util.List;

public class InformationFragmentPresenter implements GeneralPresenter<List<TabBean>> {
    private IInformationView informationView;
    private InformationFragmentModel informationModel;

    public InformationFragmentPresenter(IInformationView view) {
        this.informationView = view;
        informationModel = new InformationFragmentModel(this);
    }


    @Override
    public void error(String msg) {
        informationView.showMessage(msg);
        informationView.hideProgressBar();
    }

    public void navigation() {
        informationView.showProgressBar();
        informationModel.navigation();
    }

    @Override
    public void success(List<TabBean> tabBeanList) {
        informationView.hideProgressBar();
        informationView.loadTabDataSuccess(tabBeanList);
    }

    public void saveNavigation(String navigation) {
        informationModel.saveNavigation(navigation);
    }

    public void saveNavigationSuccess() {
        informationView.saveNavigationSuccess();
    }

    public void cancel() {
        informationModel.cancel();
    }
}
