/*
 * Holds dif, dea, macd per date; NaN marks values not yet set.
 */
package com.torvirio.mp.chart.model;

public class MACD {
    public String date;
    public float dif = Float.NaN;
    public float dea = Float.NaN;
    public float macd = Float.NaN;
}
