package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.BarData;

/**
 * Gives renderers bar data and how bars are drawn, plus transformer and visible-range queries.
 */
public interface BarDataProvider extends BarLineScatterCandleDataProvider {

    BarData getBarData();

    /** A grey shadow behind each bar, up to the top of the content. */
    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isDrawHighlightArrowEnabled();

    boolean isDrawValuesForWholeStackEnabled();
}
