/*
 * Label for the left Y axis, showing the highlighted price. The type string given at construction
 * selects the branch in refreshContent: "kline" reads KLineData.close, "timeline" reads
 * MinutesData.chengjiaojia, and any other value leaves the text untouched. A non-null format
 * string sends the value through MyFormatUtils.convertTitle; otherwise the number is printed by
 * string concatenation. isOut decides whether getXOffset shifts the label by its own width.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.utils.MyFormatUtils;
import com.dalterel.ztc.R;

import java.text.DecimalFormat;

/**
 * @desc 左边Y轴标记展示标签
 */

public class LeftMarkerView extends MarkerView {

    private TextView tvContent;
    private DecimalFormat mFormat;
    private final boolean isOut;
    private String strFormat;
    private String type;

    //k線圖  自定義適用分時圖和K線圖
    public LeftMarkerView(String type,Context context, int layoutResource, boolean isOut,String format) {
        super(context, layoutResource);
        this.type=type;
        this.isOut = isOut;
        this.strFormat=format;
        tvContent = (TextView) findViewById(R.id.tvContent);
        findViewById(R.id.llBody);

        if (mFormat != null) {
            mFormat = new DecimalFormat(format);
        }
        // The text size is fixed at 10dp, replacing whatever size the layout declares.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
    }

    @Override
    public void refreshContent(Entry pE, int pDataSetIndex) {
        if ("kline".equals(type)) {
            // With type "kline", the entry's data must be KLineData, or the cast throws
            // ClassCastException.
            KLineData data = (KLineData) pE.getData();
            if (data != null) {
                if (strFormat != null) {
                    mFormat = new DecimalFormat(strFormat);
                    // Here the text comes from convertTitle; strFormat being non-null only selects
                    // this path.
                    tvContent.setText(MyFormatUtils.convertTitle(data.close));
                } else {
                    // Without a format, the raw number is converted by concatenation, so 12.5
                    // shows as "12.5", with no padding to two decimals.
                    tvContent.setText(data.close + "");
                }
            } else {
                // Clearing the text keeps the label from an earlier highlight from remaining when
                // the entry has no data.
                tvContent.setText("");
            }
        } else if ("timeline".equals(type)) {
            // With type "timeline", the entry's data must be MinutesData, or the cast fails.
            MinutesData data = (MinutesData) pE.getData();
            if (data != null) {
                if (strFormat != null) {
                    mFormat = new DecimalFormat(strFormat);
                    tvContent.setText(MyFormatUtils.convertTitle(data.chengjiaojia));
                } else {
                    tvContent.setText(data.chengjiaojia + "");
                }
            } else {
                tvContent.setText("");
            }
        }

    }

    @Override
    public int getXOffset() {
        // When isOut is true there is no shift. Otherwise a 60-pixel-wide label moves 60 pixels to
        // the right of the anchor.
        return isOut ? 0 : getWidth();
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
