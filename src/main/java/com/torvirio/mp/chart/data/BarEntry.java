package com.torvirio.mp.chart.data;

/**
 * A bar of a bar data set (e.g. the volume of one minute or one day).
 */
public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }
}
