/*
 * Holds pdi, mdi, adx and adxr for one long date.
 */
package com.torvirio.mp.chart.model;

public class DMI {
    public long date;
    public float pdi;
    public float mdi;
    public float adx;
    public float adxr;
}
