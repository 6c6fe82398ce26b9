/*
 * Callback contract through which a model reports either a failure message or a typed result.
 */
package com.dalterel.ztc.presenter;

public interface GeneralPresenter<T> {

    void error(String msg);

    void success(T t);
}
