package com.dalterel.ztc.widget.banner.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Describe: ViewHodler的接口
 */
public interface Holder<T> {

    /**
     * 创建View
     *
     * @param context context
     * @return view
     */
    View createView(Context context);

    /**
     * 绑定数据
     *
     * @param context  context
     * @param position position
     * @param data     data
     */
    void UpdateUI(Context context, int position, T data);
}
