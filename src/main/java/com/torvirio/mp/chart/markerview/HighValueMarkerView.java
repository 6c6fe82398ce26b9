/*
 * Shows the high price of the highlighted candle in a label built from a layout resource. The
 * constructor inflates the layout through the MarkerView super constructor and keeps tvContent.
 * For each highlighted entry, refreshContent writes the high through
 * MyFormatUtils.getConvertTitle. The offsets keep the x position and raise the view by half its
 * height.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.CandleEntry;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.utils.MyFormatUtils;
import com.dalterel.ztc.R;

/**
 * @desc 自定义K线最高值标记展示标签
 */

public class HighValueMarkerView extends MarkerView {
    private TextView tvContent;

    public HighValueMarkerView(Context pContext, int pLayoutResource) {
        super(pContext, pLayoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry pE, int pDataSetIndex) {
        CandleEntry entry = (CandleEntry) pE;
        // The entry must be a CandleEntry, or the cast throws ClassCastException. The first
        // argument, 3, is passed to getConvertTitle as it stands.
        tvContent.setText(MyFormatUtils.getConvertTitle(3, entry.getHigh()));
    }

    @Override
    public int getXOffset() {
        // Returning 0 leaves the horizontal drawing position unchanged.
        return 0;
    }

    @Override
    public int getYOffset() {
        // centers the marker-view vertically on the selected value
        return -getHeight() / 2;
    }
}
