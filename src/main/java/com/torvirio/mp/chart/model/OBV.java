/*
 * Holds one obv float for a date stored as a long.
 */
package com.torvirio.mp.chart.model;

public class OBV {
    public long date;
    public float obv;
}
