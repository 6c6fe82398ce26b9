package com.torvirio.mp.chart.utils;

import com.torvirio.mp.chart.data.DataSet;

/**
 * The pixel y position of one data set's value at a touched x index.
 */
public class SelectionDetail {

    public float val;
    public int dataSetIndex;
    public DataSet<?> dataSet;

    public SelectionDetail(float val, int dataSetIndex, DataSet<?> set) {
        this.val = val;
        this.dataSetIndex = dataSetIndex;
        this.dataSet = set;
    }
}
