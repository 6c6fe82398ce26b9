package com.dalterel.ztc.util.helper;

/**
 * 拖拽view 接口
 */
public interface OnDragVHListener {
    //当Item 被选中的时候调用
    void onItemSelected();

    //当Item 完成拖拽的时候调用
    void onItemFinish();
}
