/*
 * Static helpers that turn a data range into chart axis bounds and tick spacing, and format
 * numbers for labels. The getPoint family pads max and min by a factor and rounds them outward. It
 * then rounds the step size up to one leading digit times a power of ten and returns MyPoint(max,
 * min, space). The format helpers use DecimalFormat or String.format.
 */
package com.dalterel.ztc.widget.widgetutil;

import java.text.DecimalFormat;

public class MyComponentUtil {

    public static float getFormat(String format, double change) {
        DecimalFormat df = new DecimalFormat(format);
        // Rounds by formatting to text with the given pattern and parsing the text back.
        return Float.parseFloat(df.format(change));
    }

    public static MyPoint getPoint(float max, float min, int divide) {
        return getPoint(max, min, divide, true);
    }

    /**
     * isRedouble picks the padding factor: 1.05 normally, or 1.01 when getEvenlyPoint calls it.
     */
    private static MyPoint getPoint(float max, float min, int divide, boolean isRedouble) {
        float mul = 1.05f;
        if (!isRedouble) {
            mul = 1.01f;
        }
        MyPoint myPoint;
        // A range narrower than divide skips rounding: max 3, min 1, divide 5 gives (3.15, about
        // 0.952, about 0.44).
        if (max - min < divide) {
            myPoint = new MyPoint((max * mul),
                    min / mul,
                    ((max * mul) - (min / mul)) / divide);
            return myPoint;
        }

        max = (float) Math.ceil(max > 0 ? (max * mul) : (max / mul));
        min = (float) Math.floor(min > 0 ? (min / mul) : (min * mul));
        // Trims a positive min to a multiple of 10. For a negative min the remainder is negative
        // and the subtraction still moves min down, so -23 becomes -26.
        int res = (int) (min % 10);
        min = min - Math.abs(res);
        int m = 1;
        float result = (max - min) / divide;
        // Scales result to at most 10 while m counts the powers of ten, so ceil keeps one leading
        // digit: 16.4 becomes 1.64 with m 10, giving space 20.
        while (result / 10 > 1) {
            result = result / 10;
            m = m * 10;
        }
        float space = (float) (Math.ceil(result) * m);
        // Max is rebuilt from min so exactly divide steps fit: max 87, min 12 and divide 5 give
        // (110, 10, 20).
        max = (float) Math.ceil(min) + (space * divide);
        myPoint = new MyPoint(max, min, Math.abs(space));
        return myPoint;
    }

    /**
     * Same steps as the private getPoint, but with the caller's padding factor and a fractional
     * divide.
     */
    public static MyPoint getPoint(float max, float min, float divide, float mul) {
        MyPoint myPoint;
        if (max - min < divide) {
            myPoint = new MyPoint((max * mul),
                    min / mul,
                    ((max * mul) - (min / mul)) / divide);
            return myPoint;
        }

        max = (float) Math.ceil(max > 0 ? (max * mul) : (max / mul));
        min = (float) Math.floor(min > 0 ? (min / mul) : (min * mul));
        int res = (int) (min % 10);
        min = min - Math.abs(res);
        int m = 1;
        float result = (max - min) / divide;
        while (result / 10 > 1) {
            result = result / 10;
            m = m * 10;
        }
        float space = (float) (Math.ceil(result) * m);
        max = (float) Math.ceil(min) + (space * divide);
        myPoint = new MyPoint(max, min, Math.abs(space));
        return myPoint;
    }

    public static MyPoint getEvenlyPoint(float max, int points) {
        // i counts the steps on each side of zero: max 87 with 5 points gives i 2 and space 50, so
        // the axis runs from -100 to 100.
        int i = (points - 1) / 2;
        int m = 1;
        float result = max / i;
        while (result / 10 > 1) {
            result = result / 10;
            m = m * 10;
        }
        float space = (float) (Math.ceil(result) * m);
        max = space * i;
        MyPoint myPoint = new MyPoint(max, -max, Math.abs(space));
        return myPoint;
    }

    public static MyPoint getEvenlyPoint(float max, float min, int points) {
        int i = (points - 1) / 2;
        // Fits i steps above min, then moves min down by another i steps, so the axis has 2i steps
        // in all.
        MyPoint myPoint = getPoint(max, min, i, false);
        myPoint.setMin(myPoint.getMin() - (myPoint.getSpace() * (i)));
        return myPoint;
    }

    public static MyPoint getYeJiTongBiPoint(float max, float min, int divide) {
        float mul = 1.05f;
        MyPoint myPoint;
        if (max - min < divide) {
            myPoint = new MyPoint((max * mul),
                    min / mul,
                    ((max * mul) - (min / mul)) / divide);
            return myPoint;
        }

        mul = 1.02f;
        max = (float) Math.ceil(max > 0 ? (max * mul) : (max / mul));
        min = (float) Math.floor(min > 0 ? (min / mul) : (min * mul));

        if (min < 0) {
            //解决max和min的对称问题
            max = Math.max(max, Math.abs(min));
            min = -max;
        }

        int m = 1;
        float result;
        // Rounds min down to its leading digit: 347 becomes 300, and -347 becomes -400 because
        // floor is taken on -3.47.
        if (min > 0) {
            result = min;
            while (result / 10 > 1) {
                result = result / 10;
                m = m * 10;
            }
            min = (float) (Math.floor(result) * m);
        } else {
            while (Math.abs(min) / 10 > 1) {
                min = min / 10;
                m = m * 10;
            }
            min = (float) (Math.floor(min) * m);
        }
        m = 1;
        float res = (max - min) / divide;
        while (res / 10 > 1) {
            res = res / 10;
            m = m * 10;
        }
        float space = (float) (Math.ceil(res) * m);
        max = (float) Math.ceil(min) + (space * divide);
        myPoint = new MyPoint(max, min, Math.abs(space));
        return myPoint;
    }

    public static MyPoint getQuShiPoint(float max, float min, float divide) {
        float mul = 1;
        MyPoint myPoint;
        if (max - min < divide) {
            myPoint = new MyPoint((max * mul),
                    min / mul,
                    ((max * mul) - (min / mul)) / divide);
            return myPoint;
        }

        mul = 1.02f;
        max = (float) Math.ceil(max > 0 ? (max * mul) : (max / mul));
        min = (float) Math.floor(min > 0 ? (min / mul) : (min * mul));
        // Drops min to a multiple of 10 (floor, so -23 becomes -30), and max below is min plus
        // divide steps with no ceil.
        min = (float) (Math.floor(min / 10) * 10);
        int m = 1;
        float result = (max - min) / divide;
        while (result / 10 > 1) {
            result = result / 10;
            m = m * 10;
        }
        float space = (float) (Math.ceil(result) * m);
        max = min + (space * divide);
        myPoint = new MyPoint(max, min, Math.abs(space));
        return myPoint;
    }

    public static float getMax(float max, int divide) {
        int m = 1;
        // Rounds max/divide up to one leading digit: max 87 and divide 4 give 21.75, then step 30,
        // and 120 is returned.
        float result = max / divide;
        while (result / 10 > 1) {
            result = result / 10;
            m = m * 10;
        }
        float space = (float) (Math.ceil(result) * m);
        max = space * divide;
        return max;
    }

    public static String convertTitle(float average, float value) {
        int rest;
        // Fewer decimals as the average step grows: 0.05 gives 2 places and 5 gives none.
        // String.format uses the default locale.
        if (average < 0.002) {
            rest = 4;
        } else if (average < 0.02) {
            rest = 3;
        } else if (average < 0.2) {
            rest = 2;
        } else if (average < 2) {
            rest = 1;
        } else {
            rest = 0;
        }
        return String.format("%." + rest + "f", value);
    }

    public static String getFormat(float change) {
        DecimalFormat df = new DecimalFormat("#.###");
        return df.format(change);
    }

    private static String getFormat(float value, String format) {
        // NaN yields an empty string instead of DecimalFormat's NaN symbol.
        if (Float.isNaN(value)) return "";
        DecimalFormat formatter = new DecimalFormat(format);
        return  formatter.format(value);
    }

    public static String getValueFormat(float value) {
        if (value < 0) {
            return String.format("%s%s", "-", getNegativeValueFormat(Math.abs(value)));
        }
        // Thresholds are strict, so 10000 prints as "10000", while 123456 prints as "12.35万".
        if (value > Math.pow(10, 8)) {
            return getFormat(value / (float) Math.pow(10, 8), "#0.00") + "亿";
        } else if (value > 10000) {
            return getFormat(value / 10000f, "#0.00") + "万";
        } else {
            return getFormat(value, "#0");
        }
    }

    private static String getNegativeValueFormat(float value) {
        if (value > Math.pow(10, 8)) {
            return getFormat(value / (float) Math.pow(10, 8), "#0.00") + "亿";
        } else if (value > 10000) {
            return getFormat(value / 10000f, "#0.00") + "万";
        } else {
            return getFormat(value, "#0");
        }
    }

    public static double getFormat(double change) {
        DecimalFormat df = new DecimalFormat("#.##");
        // The "#.##" pattern keeps at most two decimals before the text is parsed back.
        return Double.parseDouble(df.format(change));
    }

    public static String getYeJiTongBiValueFormat(float value) {
        String str = "";
        if (value < 0) {
            // Negatives always use k, so -1500 becomes "-1.5k". Positives switch to k only above
            // 1000, so 1500 gives "1.5k".
            str = "-" + getFormat(Math.abs(value) / 1000f) + "k";
        } else if (value > 1000) {
            str = getFormat(value / 1000f) + "k";
        } else {
            str += getFormat(value);
        }
        return str;
    }
}
