/*
 * Extends BaseView with one loadList callback whose payload type is the parameter T.
 */
package com.dalterel.ztc.view;

public interface IQuotationTabView<T> extends BaseView {

    void loadList(T val);
}
