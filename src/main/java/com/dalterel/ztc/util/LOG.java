/*
 * String tags for log output elsewhere in the app; the class holds only constants and no methods.
 */
package com.dalterel.ztc.util;

/**
 * 打印代码类
 */

public class LOG {

    public static final String TAG = "Base";
    public static final String TAG4 = "LOG_TOOL";
    public static final String TAG1 = "LazyFragment";
    public static final String TAG2 = "TaskFragment";
    public static final String JsonCallBack = "JsonCallBack";

    public static final String MAIN="mainActivity";
}
