/*
 * Receives the clicked row's item after that row type's own onItemClick has run.
 */
package com.dalterel.ztc.chance.proxy;

/**
 * 列表点击回调接口
 */
public interface ProxyAbsTypeCallBack<T> {
    void callback(T t);
}
