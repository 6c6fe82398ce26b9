/*
 * Describes the minute grid of the intraday chart. It gives every trading minute as HH:mm text,
 * repeats the day for multi-day charts, and provides sparse index-to-label maps for the time axis
 * and the day boundaries. All positions derive from ONE_DAY, so the label indices line up with the
 * minute arrays.
 */
package com.dalterel.ztc.contract;

import android.util.SparseArray;

import java.util.Locale;

/**
 * 分时图的交易时段：上午 09:30-12:00，下午 13:01-16:00，每分钟一个点，一天 331 个点。
 */
public class MinutesSH implements MinutesType {
    private static final int MORNING_START = 9 * 60 + 30;
    private static final int MORNING_END = 12 * 60;
    private static final int AFTERNOON_START = 13 * 60 + 1;
    private static final int AFTERNOON_END = 16 * 60;
    /**
     * Both ends count: (720-570+1) + (960-781+1) = 151 + 180 = 331 points.
     */
    private static final int ONE_DAY = (MORNING_END - MORNING_START + 1) + (AFTERNOON_END - AFTERNOON_START + 1);

    @Override
    public String getType() {
        return SH;
    }

    @Override
    public String[] getMinutesCount() {
        String[] minutes = new String[ONE_DAY];
        int i = 0;
        // The morning fills indices 0 to 150, and the afternoon starts at index 151 with 13:01.
        for (int m = MORNING_START; m <= MORNING_END; m++) minutes[i++] = format(m);
        for (int m = AFTERNOON_START; m <= AFTERNOON_END; m++) minutes[i++] = format(m);
        return minutes;
    }

    @Override
    public String[] getDayCount(int k_count) {
        String[] oneDay = getMinutesCount();
        // Copies one day k_count times; for k_count 5 the array has 1655 entries, and 0 gives an
        // empty array.
        String[] days = new String[oneDay.length * k_count];
        for (int d = 0; d < k_count; d++) {
            System.arraycopy(oneDay, 0, days, d * oneDay.length, oneDay.length);
        }
        return days;
    }

    @Override
    public int getOneDayCounts() {
        return ONE_DAY;
    }

    @Override
    public SparseArray<String> getShowTimeLabels() {
        SparseArray<String> labels = new SparseArray<>();
        labels.put(0, format(MORNING_START));
        // Index 150 is the 12:00 point, the last one of the morning, and carries the lunch-break
        // label.
        labels.put(MORNING_END - MORNING_START, "12:00/13:00");
        labels.put(ONE_DAY - 1, format(AFTERNOON_END));
        return labels;
    }

    /**
     * 每天的第一个点标上这一天的标签
     */
    @Override
    public SparseArray<String> getShowDayLabels(String[] timelables) {
        SparseArray<String> labels = new SparseArray<>();
        for (int i = 0; timelables != null && i < timelables.length; i++) {
            // Day i starts at index i*331; a null array gives no labels.
            labels.put(i * ONE_DAY, timelables[i]);
        }
        return labels;
    }

    private static String format(int minuteOfDay) {
        // For 570 this gives 09:30.
        return String.format(Locale.US, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
    }
}
