package com.torvirio.mp.chart.interfaces;

import android.graphics.RectF;

/**
 * What the renderers ask of every chart: its value ranges and content area.
 */
public interface ChartInterface {

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    int getXValCount();

    RectF getContentRect();
}
