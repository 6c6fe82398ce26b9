/*
 * Centers a chart view on a given data point when run. The constructor stores the x index, the y
 * value, the Transformer, the ViewPortHandler and the view, and run does the work.
 */
package com.torvirio.mp.chart.jobs;

import android.view.View;

import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.ViewPortHandler;

/**
 * Runnable that is used for moving the chart-view to a certain position.
 */
public class MoveViewJob implements Runnable {

    protected ViewPortHandler mViewPortHandler;

    protected float xIndex = 0f;
    protected float yValue = 0f;

    protected Transformer mTrans;
    protected View view;

    public MoveViewJob(ViewPortHandler viewPortHandler, float xIndex, float yValue, Transformer trans, View v) {

        this.mViewPortHandler = viewPortHandler;
        this.xIndex = xIndex;
        this.yValue = yValue;
        this.mTrans = trans;
        this.view = v;
    }

    @Override
    public void run() {

        // The array is converted in place from data values to pixel coordinates, and the viewport
        // is then centered on that pixel point.
        float[] pts = new float[]{ xIndex, yValue };

        mTrans.pointValuesToPixel(pts);

        mViewPortHandler.centerViewPort(pts, view);
    }
}
