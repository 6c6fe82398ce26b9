/*
 * Standalone contract with message display plus login success and failure callbacks.
 */
package com.dalterel.ztc.view;

public interface IMainView<T> {

    void showMessage(String message);

    void loginSuccess();

    void loginFail();
}
