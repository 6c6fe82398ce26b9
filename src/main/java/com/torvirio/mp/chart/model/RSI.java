/*
 * Holds rsi1, rsi2 and rsi3 floats for a text date.
 */
package com.torvirio.mp.chart.model;

public class RSI {
    public String date;
    public float rsi1;
    public float rsi2;
    public float rsi3;
}
