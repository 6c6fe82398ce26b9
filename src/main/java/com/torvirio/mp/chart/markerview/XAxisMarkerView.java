/*
 * X-axis highlight label showing the date or time of the highlighted entry. The typeIndex string
 * fixed at construction, "rik" by default, selects how refreshContent reads the entry's data. The
 * first group of keys shows KLineData.date as it is. "minutes" and "fiveday" try to format
 * MinutesData.time as "HH:mm", and "byDateK" shows MinutesData.time directly. "5", "30" and "60"
 * insert separators into KLineData.date. getXOffset centres the label on the point.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.data.MinutesData;
import com.dalterel.ztc.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * @desc X轴高亮标签显示
 */

public class XAxisMarkerView extends MarkerView {
    private TextView tvContent;
    private String typeIndex;

    public XAxisMarkerView(Context context, int layoutResource, String typeIndex) {
        super(context, layoutResource);
        this.typeIndex = typeIndex;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public XAxisMarkerView(Context context) {//自定义高亮view时，请传入type
        // Chains to the two-argument constructor with layout id 0, which in turn uses typeIndex
        // "rik".
        this(context, 0);
    }

    public XAxisMarkerView(Context context, int layoutResource) {
        this(context, layoutResource, "rik");
    }

    @Override
    public void refreshContent(Entry pE, int pDataSetIndex) {
        String date = "";
        Object data = pE.getData();
        if (data != null) {
            String strForm = "HH:mm";
            // typeIndex must be non-null, because switching on a null String throws
            // NullPointerException. An unlisted value matches no case, so date stays empty and the
            // label is cleared.
            switch (typeIndex) {
                case "rik"://日K
                case "zhouk"://周K
                case "yuek"://月K
                case "indexrik"://指数日K
                case "indexzhouk"://指数周K
                case "indexyuek"://指数月K
                case "day"://ChartFragment 日K
                case "week"://ChartFragment 周K
                case "month"://ChartFragment 月K
                    date = ((KLineData) data).date;
                    break;
                case "minutes"://分时
                case "fiveday"://五日
                    String time0 = ((MinutesData) data).time;
                    SimpleDateFormat format = new SimpleDateFormat(strForm, Locale.CHINA);
                    // If formatting throws, the raw time string is shown unchanged.
                    try {
                        date = format.format(time0);
                    } catch (Exception e) {
                        date = time0;
                    }
                    break;
                case "byDateK"://按日K
                    date = ((MinutesData) data).time;
                    break;
                case "5":
                case "30":
                case "60":
                    String time2 = ((KLineData) data).date;
                    // The string is split at indexes 4, 6, 8 and 10, so "abcdefghijkl" becomes
                    // "abcd-ef-gh-ij:kl". A string shorter than 10 characters throws
                    // StringIndexOutOfBoundsException.
                    date = time2.substring(0,4) + "-" + time2.substring(4, 6)
                            + "-" + time2.substring(6, 8) + "-"
                            + time2.substring(8, 10) + ":"
                            + time2.substring(10, time2.length());
                    break;

            }
            // This is reached only when data is non-null; with null data the label keeps its
            // previous text.
            tvContent.setText(date);
        }
    }

    @Override
    public int getXOffset() {
        // this will center the marker-view horizontally
        return -getWidth()/2;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
