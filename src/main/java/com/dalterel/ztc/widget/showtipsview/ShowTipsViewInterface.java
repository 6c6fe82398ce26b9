/*
 * Single callback for when the tip view's got-it action is clicked.
 */
package com.dalterel.ztc.widget.showtipsview;

/**
 * 提示框接口回调
 */
public interface ShowTipsViewInterface {
    void gotItClicked();
}
