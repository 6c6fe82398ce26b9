/*
 * Click callback that delivers a typed item, plus a topic call that takes a list id.
 */
package com.dalterel.ztc.inter;

public interface
InformationClickListener<T> {

    void onclick(T inItemBean);

    void topic(String listId);
}
