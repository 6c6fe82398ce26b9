/*
 * Writes the moving averages of the highlighted candle as one right-aligned line of colored text.
 * refreshContent takes the KLineData attached to a CandleEntry and turns ma5, ma10 and ma20 into
 * two-decimal strings, or "--" when a value is NaN. It wraps each in a font tag whose color was
 * read from resources when the instance was built. topIndex is set to "MA" inside the method, so
 * the first branch is the one taken.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import com.torvirio.mp.chart.data.CandleEntry;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.dalterel.ztc.R;

/**
 * @desc MA数值在右上角的显示 (比较占Chart空间)
 */

public class MAMarkerView extends ValueMarkerView {

    private TextView tvContent;
    /**
     * getResources works in a field initializer because Java runs these after the super
     * constructor.
     */
    private final String ma5Color = DataFormatter.colorToString(getResources().getColor(R.color.ma5));
    private final String ma10Color = DataFormatter.colorToString(getResources().getColor(R.color.ma10));
    private final String ma20Color = DataFormatter.colorToString(getResources().getColor(R.color.ma20));

    public MAMarkerView(Context context, int layoutResource , boolean isFullScreen) {
        super(context, layoutResource);

        tvContent = (TextView) findViewById(R.id.tvContent);
        if(isFullScreen){
            // setPadding takes pixels, so full-screen mode adds 10 pixels of top padding, not
            // 10dp.
            tvContent.setPadding(0,10,0,0);
        }
    }


    @Override
    public void refreshContent(Entry e, int dataSetIndex, int pos) {

        // The gravity is set again on every refresh. END aligns right in left-to-right layouts.
        tvContent.setGravity(Gravity.END);
        String topIndex = "MA";
        // The entry must be a CandleEntry carrying KLineData. Null data would throw
        // NullPointerException at the ma5 read.
        CandleEntry entry = (CandleEntry) e;
        KLineData kLineData = (KLineData) entry.getData();

        if (topIndex.equals("MA")) {
            float[] ma = {kLineData.ma5, kLineData.ma10, kLineData.ma20};
            String[] maString = new String[3];
            //转为String的值在转为TextSpan
            for (int i = 0; i < maString.length; i++) {
                // For {12.3, 11.9, NaN}, the third item becomes "--" and the others go through the
                // "#0.00" pattern.
                if (!Float.isNaN(ma[i])) {
                    maString[i] = DataFormatter.getFormat(ma[i], "#0.00");
                } else {
                    maString[i] = "--";
                }
            }

            // The periods are passed through %s to build labels such as "ma5:12.34". Three &nbsp;
            // entities separate the items.
            String txt = String.format(
                    "<font color='%s'>ma%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>ma%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>ma%s:%s</font>",
                    ma5Color, 5, maString[0],
                    ma10Color, 10, maString[1],
                    ma20Color, 20, maString[2]);
            tvContent.setText(Html.fromHtml(txt));
        } else {    //BOLL

            float[] ma = {kLineData.maUp, kLineData.maMid, kLineData.maLow};
            String[] maString = new String[3];
            //转为String的值在转为TextSpan
            for (int i = 0; i < maString.length; i++) {
                if (!Float.isNaN(ma[i])) {
                    maString[i] = DataFormatter.getFormat(ma[i], "#0.00");
                } else {
                    maString[i] = "--";
                }
            }

            // MID is listed first, then UPPER and LOWER, reusing the ma10, ma5 and ma20 colors.
            String txt = String.format(
                    "<font color='%s'>%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>%s:%s</font>",
                    ma10Color, "MID", maString[1],
                    ma5Color, "UPPER", maString[0],
                    ma20Color, "LOWER", maString[2]);
            tvContent.setText(Html.fromHtml(txt));
        }
    }
}
