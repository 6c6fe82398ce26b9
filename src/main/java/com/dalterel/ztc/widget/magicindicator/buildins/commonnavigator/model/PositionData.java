/*
 * Holds one title's outer bounds and its content bounds in pixels, in the title row's coordinates.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.model;

/**
 * 一个标题在导航条里的位置: 整个标题和其中文字内容的边界.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        // Uses integer division: left 10 and right 25 give 10 + 7 = 17.
        return mLeft + width() / 2;
    }
}
