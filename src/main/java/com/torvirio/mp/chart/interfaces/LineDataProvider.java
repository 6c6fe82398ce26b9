/*
 * Extends the axis-aware provider with LineData and a settable FillFormatter that decides where
 * each line's fill ends.
 */
package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.formatter.FillFormatter;

public interface LineDataProvider extends BarLineScatterCandleDataProvider {

    LineData getLineData();

    FillFormatter getFillFormatter();

    void setFillFormatter(FillFormatter formatter);

}
