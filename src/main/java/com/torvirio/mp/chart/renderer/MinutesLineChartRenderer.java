/*
 * Overrides only the fill step of the inherited line renderer, and the constructor hands
 * everything to the base class. drawFill builds a top-to-bottom gradient over the content, paints
 * the fill path with it, then takes the shader off the paint again.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.torvirio.mp.chart.animation.ChartAnimator;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.interfaces.LineDataProvider;
import com.torvirio.mp.chart.utils.ViewPortHandler;

/**
 * Draws the price line of a time-share chart; its fill fades from the fill color at the top of
 * the content to transparent at the bottom.
 */
public class MinutesLineChartRenderer extends LineChartRenderer {

    public MinutesLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawFill(Canvas c, Path fillPath, LineDataSet set) {
        int color = set.getFillColor();
        // The set's fill alpha replaces whatever alpha the fill color carries, so the gradient
        // always starts at the set's alpha.
        int top = Color.argb(set.getFillAlpha(), Color.red(color), Color.green(color), Color.blue(color));
        mRenderPaint.setStyle(Paint.Style.FILL);
        // CLAMP keeps the end colors beyond the gradient's span. Any part of the path above
        // contentTop gets the full top color, and any part below contentBottom stays transparent.
        mRenderPaint.setShader(new LinearGradient(0, mViewPortHandler.contentTop(), 0, mViewPortHandler.contentBottom(),
                top, Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)), Shader.TileMode.CLAMP));
        c.drawPath(fillPath, mRenderPaint);
        // mRenderPaint belongs to the base renderer. Without this reset, the gradient would stay
        // on it for whatever it draws next.
        mRenderPaint.setShader(null);
    }
}
