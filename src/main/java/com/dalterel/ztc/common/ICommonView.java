/*
 * Callbacks a presenter uses to report loading, data, empty and end states.
 */
package com.dalterel.ztc.common;

public interface ICommonView<T> {
    void success(T data);

    void showProgressBar();

    void hideProgressBar();

    void noData();

    void moreEnd();

    void showMessage(String msg);
}
