/*
 * Holds k, d, j per date; NaN marks values not yet set.
 */
package com.torvirio.mp.chart.model;

public class KDJ {
    public String date;
    public float k = Float.NaN;
    public float d = Float.NaN;
    public float j = Float.NaN;
}
