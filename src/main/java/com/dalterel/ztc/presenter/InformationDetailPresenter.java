/*
 * Relays collection state for a detail screen. collectionRequest asks the InformationDetailModel,
 * which is built here around this presenter, and isCollection passes a boolean on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.model.InformationDetailModel;
import com.dalterel.ztc.view.IInformationDetailView;

public class InformationDetailPresenter {
    private InformationDetailModel model;
    private IInformationDetailView view;

    public InformationDetailPresenter(IInformationDetailView view) {
        this.view = view;
        model = new InformationDetailModel(this);
    }

    public void collectionRequest(){
        model.collectionRequest();
    }



    public void collectionOperation() {

    }

    public void isCollection(boolean b) {
        view.isCollection(b);
    }
}
