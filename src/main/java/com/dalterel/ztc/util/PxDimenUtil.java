/*
 * Converts a dimension resource to whole pixels with getDimensionPixelSize.
 */
package com.dalterel.ztc.util;

import android.content.Context;

public class PxDimenUtil {
    public static int getInFromDimens(Context mContext, int dimesRes) {
        return mContext.getResources().getDimensionPixelSize(dimesRes);
    }
}
