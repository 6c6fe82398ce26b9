/*
 * Gives renderers each axis's Transformer and inversion state, the range of visible x indices and
 * the maximum visible count.
 */
package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.utils.Transformer;

public interface BarLineScatterCandleDataProvider extends ChartInterface {

  Transformer getTransformer(YAxis.AxisDependency axis);

  boolean isInverted(YAxis.AxisDependency axis);

  int getLowestVisibleXIndex();

  int getHighestVisibleXIndex();

  int getMaxVisibleCount();
}
