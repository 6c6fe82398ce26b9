/*
 * Holds ub, lb and boll floats for one long date.
 */
package com.torvirio.mp.chart.model;

public class BOLL {
    public long date;
    public float ub;
    public float lb;
    public float boll;
}
