package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.ScatterData;

/**
 * Interface representing the interface to retrieve the needed data for a
 * scatterchart.
 */
public interface ScatterDataProvider extends BarLineScatterCandleDataProvider {

    /**
     * Gives renderers scatter data, plus transformer and visible-range queries.
     */
    public ScatterData getScatterData();
}
