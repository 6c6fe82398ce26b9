package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * The popup of the app's own chart views at a highlighted point: a layout filled by
 * refreshContent from the highlighted data and drawn onto the chart's canvas.
 */
public abstract class HighlightView extends RelativeLayout {

    public HighlightView(Context context, @LayoutRes int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the views from the highlighted data. */
    public abstract void refreshContent(Object... objects);

    /** Draws the view with its top left at (posX, posY). */
    public void draw(Canvas canvas, float posX, float posY) {
        canvas.translate(posX, posY);
        draw(canvas);
        canvas.translate(-posX, -posY);
    }
}
