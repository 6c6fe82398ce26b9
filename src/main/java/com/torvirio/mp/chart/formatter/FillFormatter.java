package com.torvirio.mp.chart.formatter;

import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;

/**
 * Interface that allows to provide a FillFormatterImpl for LineDataSets that
 * intercepts the returned fill-linepoistion. Allows to provide individual fill-positions for each
 * LineDataSet. 
 * 
 *
 */
public interface FillFormatter {

    /**
     * Returns the vertical (y-axis) position where the filled-line of the LineDataSet should end.
     * 
     * @param dataSet the DataSet that is about to be filled
     * @param data
     * @param dataMax the maximum y-value in the data object for this DataSet
     * @param dataMin the minimum y-value in the data object for this DataSet
     * @return
     */
    float getFillLinePosition(LineDataSet dataSet, LineData data, float dataMax, float dataMin);
}
