/*
 * View contract that delivers a typed result through success, plus a stop call.
 */
package com.dalterel.ztc.view;

public interface IPostView<T> extends BaseView{

    void success(T data);
    void stop();

}
