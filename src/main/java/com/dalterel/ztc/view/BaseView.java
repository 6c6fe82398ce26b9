/*
 * Declares the progress-bar and message callbacks that other view interfaces extend.
 */
package com.dalterel.ztc.view;

public interface BaseView {
    void showProgressBar();
    void hideProgressBar();
    void showMessage(String message);
}
