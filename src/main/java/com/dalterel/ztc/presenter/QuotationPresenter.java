/*
 * Relays two events to an IQuotationView. isCN hides and disables the progress bar, then sets the
 * tab titles; onError hides it and passes the message on.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.view.IQuotationView;

public class QuotationPresenter {

    private IQuotationView mView;

    public QuotationPresenter(IQuotationView view) {
        this.mView = view;
    }

    public void isCN() {
        mView.hideProgressbar();
        mView.unavailableProgressbar();
        mView.setTabTitles();
    }
    public void onError(String msg){
        mView.hideProgressbar();
        mView.onError(msg);
    }

}
