/*
 * Converts dp and sp values to whole pixels using the display's density factors.
 */
package com.dalterel.ztc.widget.finace;

import android.content.Context;

/**
 * dp/sp 转像素.
 */
public class YeJiTongBinUtil {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive results: 3dp at density 1.5 is 4.5, which
        // becomes 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
