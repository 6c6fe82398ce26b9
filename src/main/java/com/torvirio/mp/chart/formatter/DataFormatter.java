/*
 * Turns chart numbers into display strings: DecimalFormat patterns, amounts scaled with the
 * suffixes 亿 (hundred million), 万 (ten thousand) and 股 (shares), signed percentages and hex colour
 * codes. All methods are static and keep no state. getValueFormat, both getVolFormat overloads and
 * getFormatWithPre build their number through getFormat, so a NaN input leaves that number part
 * empty.
 */
package com.torvirio.mp.chart.formatter;

import android.content.Context;

import com.dalterel.ztc.R;

import java.text.DecimalFormat;

public class DataFormatter {

  /**
   * NaN returns an empty string. Otherwise a new DecimalFormat is built from the pattern on every
   * call, so 3.14159 with "#0.00" gives "3.14".
   */
  public static String getFormat(float value, String format) {
    String formatStr;
    if (Float.isNaN(value)) {
      formatStr = "";
    } else {
      DecimalFormat f = new DecimalFormat(format);
      formatStr = f.format(value);
    }

    return formatStr;
  }

  public static String getFormat(double value, String format) {
    String formatStr;
    if (Double.isNaN(value)) {
      formatStr = "";
    } else {
      DecimalFormat f = new DecimalFormat(format);
      formatStr = f.format(value);
    }

    return formatStr;
  }

  public static String getFormat(float value) {
    return getFormat(value, "#0.00");
  }

  /**
   * Both thresholds are strict. Above 10^8 the value is divided by 10^8 and gets 亿, above 10000 it
   * is divided by 10000 and gets 万, and otherwise it is rounded to an integer. For example, 123456
   * becomes 12.3456 and shows as "12.35万". Exactly 10000 stays "10000", and negative values always
   * take the integer branch.
   */
  public static String getValueFormat(float value) {
    String formatStr = "";
    if (value > Math.pow(10, 8)) {
      formatStr = DataFormatter.getFormat(value / (float) Math.pow(10, 8), "#0.00") + "亿";
    } else if (value > 10000) {
      formatStr = DataFormatter.getFormat(value / 10000f, "#0.00") + "万";
    } else {
      formatStr = DataFormatter.getFormat(value, "#0");
    }
    return formatStr;
  }

  public static String getVolFormat(double value) {
    String formatStr = "";
    if (value > Math.pow(10, 8)) {
      formatStr = DataFormatter.getFormat(value / Math.pow(10, 8), "#0.00") + "亿股";
    } else if (value > 10000) {
      formatStr = DataFormatter.getFormat(value / 10000d, "#0.00") + "万股";
    } else {
      formatStr = DataFormatter.getFormat(value, "#0") + "股";
    }
    return formatStr;
  }

  /**
   * Only strictly positive values get a "+". Negatives keep the minus that DecimalFormat writes,
   * zero gets no sign, and NaN gives an empty string.
   */
  public static String getFormatWithPre(float value, String format) {
    String pre = "";
    if (value > 0) {
      pre = "+";
    }

    return pre + getFormat(value, format);
  }

  /**
   * Alpha is dropped, and each channel is padded to two lowercase hex digits, so 0xFF0A33CC
   * becomes "#0a33cc".
   */
  public static String colorToString(int color) {

    int red = (color >> 16) & 0xFF;
    int green = (color >> 8) & 0xFF;
    int blue = (color >> 0) & 0xFF;

    String r = Integer.toHexString(red);
    if (r.length() == 1) {
      r = "0" + r;
    }
    String g = Integer.toHexString(green);
    if (g.length() == 1) {
      g = "0" + g;
    }
    String b = Integer.toHexString(blue);
    if (b.length() == 1) {
      b = "0" + b;
    }
    return String.format("#%s%s%s", r, g, b);

  }

  /**
   * Picks only the unit, from the decimal digit count: 25000 has floor(log10) of 4 and gets 万股.
   * Unlike getVolFormat, exactly 10000 already counts as 万股. Zero or negative input falls through
   * to 股.
   */
  public static String getVolJishu(float num) {
    int n = (int) Math.floor(Math.log10(num));
    return n >= 8 ? "亿股" : n >= 4 ? "万股" : "股";
  }

  public static String getVolFormat(float value) {
    String formatStr = "";
    if (value > Math.pow(10, 8)) {
      formatStr = DataFormatter.getFormat(value / (float) Math.pow(10, 8), "#0.00") + "亿股";
    } else if (value > 10000) {
      formatStr = DataFormatter.getFormat(value / 10000f, "#0.00") + "万股";
    } else {
      formatStr = DataFormatter.getFormat(value, "#0") + "股";
    }
    return formatStr;
  }

  /**
   * Every "%" is removed before parsing, so text that does not parse throws NumberFormatException.
   * The magnitude picks one of four placeholder patterns with strict thresholds, and the sign is
   * added back separately. For example, "-12.5%" formats 12.5 with placeholder3 and returns "-"
   * plus that text plus "%".
   */
  public static String convertTitle(Context context,String change) {
    float average = Float.parseFloat(change.replace("%",""));
    boolean isPositiveNumber = average >= 0;
    String roundValue;
    average = Math.abs(average);
    if (average > 10000) {
      roundValue = String.format(context.getString(R.string.placeholder0), average);
    } else if (average > 1000) {
      roundValue = String.format(context.getString(R.string.placeholder1), average);
    } else if (average > 100) {
      roundValue = String.format(context.getString(R.string.placeholder2), average);
    } else {
      roundValue = String.format(context.getString(R.string.placeholder3), average);
    }
    return String.format("%s%s%s", isPositiveNumber ? "" : "-", roundValue, "%");
  }

  /**
   * Handles the sign like convertTitle, but the thresholds are inclusive and there is no "%"
   * handling. So 100 uses placeholder2 here, while convertTitle uses placeholder3 for it.
   */
  public static String convertChangeLTitle(Context context, String changeL) {
    float average = Float.parseFloat(changeL);
    boolean isPositiveNumber = average >= 0;

    average = Math.abs(average);
    String roundValue;
    if (average >= 10000) {
      roundValue = String.format(context.getString(R.string.placeholder0), average);
    } else if (average >= 1000) {
      roundValue = String.format(context.getString(R.string.placeholder1), average);
    } else if (average >= 100) {
      roundValue = String.format(context.getString(R.string.placeholder2), average);
    } else {
      roundValue = String.format(context.getString(R.string.placeholder3), average);
    }
    return String.format("%s%s", isPositiveNumber ? "" : "-", roundValue);
  }
}
