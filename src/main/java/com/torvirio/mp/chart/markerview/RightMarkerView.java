/*
 * Label for the right Y axis. A DecimalFormat built from the constructor's pattern formats either
 * the candle close (type "kline") or the timeline percentage scaled to a percent string (type
 * "timeline"). Any other type changes nothing. When isOut is false, the label shifts left by its
 * own width.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.data.MinutesData;
import com.dalterel.ztc.R;

import java.text.DecimalFormat;

/**
 * @desc 右边Y轴标记展示标签
 */

public class RightMarkerView extends MarkerView {

    private TextView tvContent;
    private final DecimalFormat mFormat;
    private final boolean isOut;
    private String type;

    //k線圖  自定義適用分時圖和K線圖
    public RightMarkerView(String type, Context context, int layoutResource, boolean isOut, String format) {
        super(context, layoutResource);
        this.type = type;
        this.isOut = isOut;
        // The pattern must be non-null and valid; DecimalFormat throws NullPointerException or
        // IllegalArgumentException otherwise.
        mFormat = new DecimalFormat(format);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
    }

    @Override
    public void refreshContent(Entry pE, int pDataSetIndex) {
        if ("kline".equals(type)) {
            // With type "kline", the entry's data must be KLineData, or the cast fails.
            KLineData data = (KLineData) pE.getData();
            if (data != null) {
                if (mFormat != null) {
                    tvContent.setText(mFormat.format(data.close));
                } else {
                    tvContent.setText(data.close + "");
                }
            } else {
                tvContent.setText("");
            }
        } else if ("timeline".equals(type)) {
            MinutesData data = (MinutesData) pE.getData();
            if (data != null) {
                // The stored percentage is multiplied by 100 before formatting. With the pattern
                // "0.00", 0.0123 prints as "1.23%".
                tvContent.setText(mFormat.format(data.percentage * 100) + "%");
            } else {
                tvContent.setText("");
            }
        }

    }

    @Override
    public int getXOffset() {
        // When isOut is false, a 60-pixel-wide label moves 60 pixels to the left, so its right
        // edge meets the anchor.
        return isOut ? 0 : -getWidth();
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
