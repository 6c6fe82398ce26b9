package com.torvirio.mp.chart.components;

/**
 * The chart's legend. The charts here only switch it off, so it draws nothing.
 */
public class Legend extends ComponentBase {
}
