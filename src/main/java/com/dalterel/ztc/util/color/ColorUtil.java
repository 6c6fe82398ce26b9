/*
 * Lazily creates one shared FontColorManager on the first call to with, using that first context,
 * and returns it on every later call. onDestroy drops it, so the next call builds a new one.
 */
package com.dalterel.ztc.util.color;

import android.content.Context;

/**
 * 提供静态的方法 获取涨跌颜色管理器
 */

public class ColorUtil {


    /**
     * 单例
     */
    private ColorUtil(){

    }

    /**
     * 内部单例
     */
    private static FontColorManager instance = null;

    /**
     * 获取颜色管理器
     * @param activity 用于读取颜色资源的context
     * @return 共享的FontColorManager实例
     */
    public static  FontColorManager with(Context activity){

         if(instance == null){
             instance = new FontColorManager(activity);
         }

         return instance;

    }

    /**
     * 防止内存泄漏
     */
    public static void onDestroy(){
        if(instance != null){
            instance=null;
        }
    }


}
