/*
 * Holds one adx value for a date kept as text.
 */
package com.torvirio.mp.chart.model;

public class ADX {
    public String date;
    public float adx;
}
