package com.dalterel.ztc.util;

import android.content.Context;

/**
 * The status bar's height.
 */
public class StatusBarUtil {

    /** The status bar height in pixels, 0 when the system names none. */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
