/*
 * Generic callback that passes one value of type T to its listener.
 */
package com.dalterel.ztc.inter;

public interface ListenerCallbackData<T> {

    void callBackData(T object);
}
