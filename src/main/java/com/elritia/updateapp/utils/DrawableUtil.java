package com.elritia.updateapp.utils;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtil {

    /** A rectangle filled with the colour, its corners rounded by the radius in pixels. */
    public static GradientDrawable getSolidRectDrawable(int cornerRadius, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(solidColor);
        return drawable;
    }
}
