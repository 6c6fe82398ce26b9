/*
 * Holds wr1 and wr2 floats for a date stored as a long.
 */
package com.torvirio.mp.chart.model;

public class WR {
    public long date;
    public float wr1;
    public float wr2;
}
