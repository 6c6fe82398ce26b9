/*
 * Has the same shape as LineDataProvider for time-line charts: LineData access plus a settable
 * FillFormatter for fill positions.
 */
package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.formatter.FillFormatter;

public interface TimeLineDataProvider extends BarLineScatterCandleDataProvider {

    LineData getLineData();

    FillFormatter getFillFormatter();

    void setFillFormatter(FillFormatter formatter);

}
