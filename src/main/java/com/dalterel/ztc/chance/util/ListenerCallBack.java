/*
 * Generic one-method callback that hands a single value of type T to its listener.
 */
package com.dalterel.ztc.chance.util;

/**
 * @功能描述 回调的监听接口
 **/
public interface ListenerCallBack<T> {
    void callback(T object);
}
