/*
 * Package defaults for loadview: weight range 0 to 1, two grey shades and a lighter gradient grey,
 * zero corner radius, and gradient off.
 */
package com.dalterel.ztc.widget.loadview;

import android.graphics.Color;

class LoaderConstant {

    public static final float MIN_WEIGHT = 0;
    public static final float MAX_WEIGHT = 1;

    public static final int COLOR_DEFAULT_GREY = Color.rgb(215, 215, 215);
    public static final int COLOR_DARKER_GREY = Color.rgb(180, 180, 180);
    public static final int COLOR_DEFAULT_GRADIENT = Color.rgb(245, 245, 245);

    public static final int CORNER_DEFAULT = 0;

    public static final boolean USE_GRADIENT_DEFAULT = false;
}
