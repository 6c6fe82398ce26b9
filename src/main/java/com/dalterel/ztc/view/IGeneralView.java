/*
 * Adds to BaseView a single success callback that carries the typed loaded data.
 */
package com.dalterel.ztc.view;

public interface IGeneralView<T> extends BaseView {

    void success(T data);
}
