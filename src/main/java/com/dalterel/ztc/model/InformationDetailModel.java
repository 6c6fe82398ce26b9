/*
 * Holds a presenter and reports a collected state to it without making any network request.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.presenter.InformationDetailPresenter;

public class InformationDetailModel {

    private InformationDetailPresenter presenter;


    public InformationDetailModel(InformationDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Calls the presenter synchronously with true, and no server is contacted.
     */
    public void collectionRequest() {
        presenter.isCollection(true);
    }

}
