/*
 * Static helpers that convert dp and sp sizes to pixels and place text vertically on a canvas.
 * convertDpToPixel uses the metrics stored by init; before init it returns its input unchanged.
 * The dip2px methods use the system display density instead.
 */
package com.dalterel.ztc.chance.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class WidgetUtil {

    private static DisplayMetrics mMetrics;

    public static void init(Context context) {
        if (context != null) {
            Resources res = context.getResources();
            mMetrics = res.getDisplayMetrics();
        }
    }

    public static float convertDpToPixel(float dp) {
        if (mMetrics != null) {
            // Example: densityDpi 480 gives factor 3, so 10 dp becomes 30.
            dp *= mMetrics.densityDpi / 160f;
        }
        return dp;
    }

    public static float size2sp(float size, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics());
    }

    public static int dip2px(float dipValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5,
        // truncated to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int dip2px_115(float dipValue) {
        // The pixel value is rounded first, then scaled and truncated: at density 2, 10 dp gives
        // 20, then 23.
        return (int) (dip2px(dipValue) * 1.15f);
    }

    public static float getTextHeight(Paint textPaint) {
        // Ascent is negative, so this is the height above the baseline minus the descent below it.
        return -textPaint.ascent() - textPaint.descent();
    }

    public static float calcTextSuitBaseY(RectF rectF, Paint paint) {
        // Returns a baseline that centers the glyphs vertically in rectF by offsetting the middle
        // by half of ascent plus descent.
        return rectF.top + rectF.height() / 2f
                - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2f;
    }
}
