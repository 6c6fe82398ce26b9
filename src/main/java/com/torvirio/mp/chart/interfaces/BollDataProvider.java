/*
 * Adds BollData access on top of the shared axis and visible-range queries.
 */
package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.BollData;

public interface BollDataProvider extends BarLineScatterCandleDataProvider {

  BollData getBollData();
}
