/*
 * Holds one atr value for a date kept as text.
 */
package com.torvirio.mp.chart.model;

public class ATR {
    public String date;
    public float atr;
}
