package com.torvirio.mp.chart.utils;

import java.util.Locale;

/**
 * Number formats of the chart texts (prices and changes).
 */
public class MyFormatUtils {

    /** The value with the given number of decimals; NaN gives "--". */
    public static String getConvertTitle(int decimals, float value) {
        if (Float.isNaN(value)) {
            return "--";
        }
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    /**
     * A price with decimals by its size: 3 below 100, 2 below 1000, 1 below 10000, none above.
     */
    public static String convertTitle(float value) {
        float abs = Math.abs(value);
        int decimals = abs >= 10000 ? 0 : abs >= 1000 ? 1 : abs >= 100 ? 2 : 3;
        return getConvertTitle(decimals, value);
    }

    /**
     * A change given in percent, with the given decimals and a percent sign: (2, 1.234) gives "1.23%".
     */
    public static String getConvertChange(int decimals, double value) {
        return String.format(Locale.US, "%." + decimals + "f%%", value);
    }
}
