package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.BubbleData;

/**
 * Interface representing the interface to retrieve the needed data for a
 * bubblechart.
 */
public interface BubbleDataProvider extends BarLineScatterCandleDataProvider {

    /**
     * Gives renderers bubble data, plus transformer and visible-range queries.
     */
    public BubbleData getBubbleData();
}
