package com.torvirio.mp.chart.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import com.torvirio.mp.chart.components.YAxis;

import java.util.List;

/**
 * Unit conversion, text measuring and the nearest-value search of the charts.
 */
public abstract class Utils {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static float convertPixelsToDp(float px) {
        return px / density();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null) {
            return 0;
        }
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /**
     * The smallest pixel distance between y and the values of the data sets on the given axis, or
     * Float.MAX_VALUE if none is on it.
     */
    public static float getMinimumDistance(List<SelectionDetail> valsAtIndex, float y, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;
        for (SelectionDetail sel : valsAtIndex) {
            if (sel.dataSet.getAxisDependency() == axis) {
                distance = Math.min(distance, Math.abs(sel.val - y));
            }
        }
        return distance;
    }

    /**
     * The index of the data set on the given axis whose value lies closest to y, -1 if none.
     */
    public static int getClosestDataSetIndex(List<SelectionDetail> valsAtIndex, float y, YAxis.AxisDependency axis) {
        int index = -1;
        float distance = Float.MAX_VALUE;
        for (SelectionDetail sel : valsAtIndex) {
            if (axis == null || sel.dataSet.getAxisDependency() == axis) {
                float cdistance = Math.abs(sel.val - y);
                if (cdistance < distance) {
                    index = sel.dataSetIndex;
                    distance = cdistance;
                }
            }
        }
        return index;
    }
}
