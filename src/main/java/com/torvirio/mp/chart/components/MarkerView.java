package com.torvirio.mp.chart.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.torvirio.mp.chart.data.Entry;

/**
 * A view drawn on the chart for a selected value, filled from the entry by refreshContent and
 * drawn at a pixel position moved by its offsets.
 */
public abstract class MarkerView extends RelativeLayout {

    /**
     * @param layoutResource the layout inflated into this view; 0 for a view that draws itself
     */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        if (layoutResource != 0) {
            LayoutInflater.from(context).inflate(layoutResource, this);
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
    }

    public MarkerView(Context context) {
        this(context, 0);
    }

    /** Fills the view from the entry of the given data set. */
    public abstract void refreshContent(Entry e, int dataSetIndex);

    /** Moves the drawing position horizontally, in pixels. */
    public abstract int getXOffset();

    /** Moves the drawing position vertically, in pixels. */
    public abstract int getYOffset();

    /** Draws the view with its top left at the position plus the offsets. */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset();
        posy += getYOffset();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.translate(-posx, -posy);
    }
}
