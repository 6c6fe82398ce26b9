/*
 * Holds one fixed palette of five opaque RGB colors, built with Color.rgb for reuse by the charts.
 */
package com.torvirio.mp.chart.utils;

import android.graphics.Color;

/**
 * Predefined colors of the charts.
 */
public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(192, 255, 140), Color.rgb(255, 247, 140), Color.rgb(255, 208, 140),
            Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)
    };
}
