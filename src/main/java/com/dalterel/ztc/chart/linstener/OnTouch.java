/*
 * Declares one callback that receives a boolean touch flag.
 */
package com.dalterel.ztc.chart.linstener;

public interface OnTouch {
    void onTouchEvent(boolean isTouch);
}
