/*
 * Adds SarData access on top of the shared axis and visible-range queries.
 */
package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.SarData;

public interface SarDataProvider extends BarLineScatterCandleDataProvider {

    SarData getSarData();
}
