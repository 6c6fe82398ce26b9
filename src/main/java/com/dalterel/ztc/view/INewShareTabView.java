/*
 * Standalone contract with progress-bar toggles, an error message, delivered items and a moreEnd
 * signal; it does not extend BaseView.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.InformationTabItemBean;

public interface INewShareTabView{

    void moreEnd();

    void hideProgressBar();

    void showProgressBar();

    void error(String errorMsg);

    void setItems(InformationTabItemBean informationTabItemBean);
}
