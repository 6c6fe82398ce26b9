/*
 * Holds one sar float for a date stored as a long.
 */
package com.torvirio.mp.chart.model;

public class SAR {
    public long date;
    public float sar;
}
