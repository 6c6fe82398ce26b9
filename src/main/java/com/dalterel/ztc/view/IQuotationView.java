/*
 * Standalone contract for tab title setup, three progress bar states and error messages.
 */
package com.dalterel.ztc.view;

public interface IQuotationView {

    void setTabTitles();

    void showProgressbar();

    void hideProgressbar();

    void unavailableProgressbar();

    void onError(String message);
}
