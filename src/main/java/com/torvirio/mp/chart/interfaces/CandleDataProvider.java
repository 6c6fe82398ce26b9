package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.CandleData;

/**
 * Interface representing the interface to retrieve the needed data for a
 * candle chart.
 */
public interface CandleDataProvider extends BarLineScatterCandleDataProvider {

    /**
     * Gives renderers candle data, plus transformer and visible-range queries.
     */
    public CandleData getCandleData();
}
