/*
 * Draws a small filled dot in a caller-chosen color instead of inflating a layout. The constructor
 * stores the color and then calls init, which derives the size and radius from 5dp and prepares
 * the Paint. onMeasure reports that square size, and onDraw paints the circle. No entry data is
 * read, so refreshContent stays empty and both offsets are 0.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.utils.Utils;

/**
 * @desc 高亮圆点标记
 */

public class HightCircleMarkerView extends MarkerView {
    private Paint pan;
    /**
     * The constructor overwrites this initializer before init reads it, so only the passed color
     * reaches the Paint.
     */
    private int color = 0x71a3c8;
    private int size;
    private float radius;

    public HightCircleMarkerView(Context context, int color) {
        super(context);
        this.color = color;
        init();
    }

    private void init() {
        // 5dp is converted to pixels and truncated to an int. At a density of 3 this gives 15
        // pixels.
        size = (int) Utils.convertDpToPixel(5);
        // The integer division happens before widening to float, so a size of 15 gives a radius of
        // 7.0, not 7.5.
        radius = size / 2;
        pan = new Paint();
        pan.setAntiAlias(true);
        pan.setColor(color);
        pan.setStyle(Paint.Style.FILL);
    }

    @Override
    public void refreshContent(Entry pE, int pDataSetIndex) {
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
        // The parent's measure specs are ignored, so the view always measures size by size pixels.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is the canvas origin, which is the view's top-left corner, not the middle of
        // the measured square.
        canvas.drawCircle(0, 0, radius, pan);
    }
}
