/*
 * Line renderer whose highlight drawing depends on the chart's getHighLightStyle flag. When it is
 * true the parent's highlight drawing runs; when false, each highlight gets only a vertical line
 * at its x index, spanning the chart's y maximum to y minimum and converted to pixels by the
 * transformer for its data set's axis.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.util.Log;

import com.torvirio.mp.chart.animation.ChartAnimator;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.interfaces.AJProvider;
import com.torvirio.mp.chart.interfaces.LineDataProvider;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.ViewPortHandler;

public class AJLineChartRenderer extends LineChartRenderer {


    private final AJProvider marketChart;

    public AJLineChartRenderer(LineDataProvider chart, ChartAnimator animator,
                                 ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // The chart passed in must also implement AJProvider, or construction fails with a
        // ClassCastException.
        marketChart = (AJProvider) chart;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        if(marketChart.getHighLightStyle()){
            super.drawHighlighted(c, indices);
        }else {
            for (int i = 0; i < indices.length; i++) {

                LineDataSet set = mChart.getLineData().getDataSetByIndex(indices[i].getDataSetIndex());

                mHighlightPaint.setColor(set.getHighLightColor());

                int xIndex = indices[i].getXIndex(); // get the x-position

                Log.e("####",xIndex+"~~~"+indices[i].getValuePosition()+","+indices[i].getStackIndex());

                set.getYValForXIndex(xIndex);


                // Two points make one segment; drawLines reads four floats per line, so both ends
                // share the x index.
                float[] pts = new float[] {
                        xIndex, mChart.getYChartMax(),
                        xIndex, mChart.getYChartMin(),
                };

                mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);

                // draw the highlight lines
                c.drawLines(pts, mHighlightPaint);


            }
        }

    }
}
