package com.torvirio.mp.chart.formatter;

import java.text.DecimalFormat;

/**
 * Volume (成交量) labels in a unit: the value divided by the unit (1, 10^4 or 10^8 shares).
 */
public class ChengJiaoLiangFormatter implements ValueFormatter {

    private final int mUnit;
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");

    public ChengJiaoLiangFormatter(int unit) {
        mUnit = unit;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value / mUnit);
    }
}
