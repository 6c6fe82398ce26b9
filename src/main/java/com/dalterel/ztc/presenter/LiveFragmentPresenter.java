/*
 * Implements GeneralPresenter with nothing stored: the constructor drops the view it receives, and
 * the error and success callbacks do nothing.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.view.BaseView;

public class LiveFragmentPresenter implements GeneralPresenter {
    public LiveFragmentPresenter(BaseView iView) {
    }
    @Override
    public void error(String msg) {

    }

    @Override
    public void success(Object o) {

    }

}
