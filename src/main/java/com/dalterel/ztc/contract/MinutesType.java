/*
 * Declares what a time-sharing chart market type supplies: its key, the x-axis minute and day
 * labels, the points per trading day, and which label positions are shown.
 */
package com.dalterel.ztc.contract;

import android.util.SparseArray;

/**
 * 分时图接口
 */

public interface MinutesType {
    String SH = "SH";
    String SZ = "SZ";
    String HK = "HK";
    String US = "US";

    String getType();

    /**
     * 获取空间x值
     */
    String[] getMinutesCount();

    String[] getDayCount(int k_count);

    int getOneDayCounts();

    SparseArray<String> getShowTimeLabels();

    SparseArray<String> getShowDayLabels(String[] timelables);


}
